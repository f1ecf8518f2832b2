package app.goals.mapping

import app.goal.origin.SelectionGoal
import app.practice.mapping.PracticeIconMapper

/** Maps [SelectionGoal] to drawable resource ID. Goals other than TackleAHabit delegate to [PracticeIconMapper]. */
class GoalIconMapper(
    val mapGoalIdToGoalIconResource: PracticeIconMapper,
) : Function1<SelectionGoal, Int> {
    /**
     * Every goal except TackleAHabit must carry a non-null goal, or this throws.
     */
    override fun invoke(from: SelectionGoal): Int =
        when (from) {
            SelectionGoal.TackleAHabit -> 2131230998
            else -> mapGoalIdToGoalIconResource(from.goal!!)!!
        }
}
