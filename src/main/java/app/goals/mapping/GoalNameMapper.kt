package app.goals.mapping

import app.goal.GoalTitleMapper
import app.goal.origin.SelectionGoal
import app.holder.TextHolder
import app.holder.TextHolder2

/**
 * Maps [SelectionGoal] to a display name. TackleAHabit has a fixed name, all other goals delegate
 * to [GoalTitleMapper].
 */
class GoalNameMapper(
    val mapGoalIdToGoalName: GoalTitleMapper,
) : Function1<SelectionGoal, TextHolder2> {
    /**
     * TackleAHabit uses literal text, not a resource. Every other goal must have a non-null goal,
     * or this throws.
     */
    override fun invoke(from: SelectionGoal): TextHolder2 =
        when (from) {
            SelectionGoal.TackleAHabit -> TextHolder("Tackle a Habit")
            else -> GoalTitleMapper.toTitle(from.goal!!)
        }
}
