package changereason

import app.exercise.model.GoalChangeReason
import coroutine.CoroutineLauncher

object GoalChangeReasons {
    /** The reasons the screen lists, in this order. */
    val reasons: List<GoalChangeReason> = GoalChangeReason.entries
}

/** Leave the reason screen. */
object NavigateBack : CoroutineLauncher()
