package app.goals.mapping

import app.goal.mapping.GoalTitleMapper
import app.goal.origin.SelectionGoal
import app.holder.TextHolder

/**
 * Maps [SelectionGoal] to a display name. TackleAHabit has a fixed name, all other goals delegate
 * to [GoalTitleMapper].
 */
class GoalNameMapper(
    val mapGoalIdToGoalName: GoalTitleMapper,
) : Function1<SelectionGoal, TextHolder> {
    /**
     * TackleAHabit uses literal text, not a resource. Every other goal must have a non-null goal,
     * or this throws.
     */
    override fun invoke(from: SelectionGoal): TextHolder =
        when (from) {
            SelectionGoal.TackleAHabit -> TextHolder("Tackle a Habit")
            else -> mapGoalIdToGoalName.titleFor(from.goal!!)
        }
}
