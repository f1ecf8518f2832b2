/*
 * A CoroutineLauncher subclass carrying one GoalChangeReason value.
 */
package goal.reason

import app.exercise.model.GoalChangeReason
import coroutine.CoroutineLauncher

data class NavigateToSelectYourGoal(val changeReason: GoalChangeReason): CoroutineLauncher()
