/*
 * Wraps a GoalChangeReason in a GoalChangeReasonItem, with a text resource chosen by its ordinal
 * and a flag that is always false.
 */
package app.goals.mapping

import app.exercise.model.GoalChangeReason
import app.holder.ResourceHolder
import goal.reason.GoalChangeReasonItem

class SelectionGoalToUiMapper : Function1<GoalChangeReason, GoalChangeReasonItem> {
    /**
     * Only ordinals 0 to 4 have a resource. Any new GoalChangeReason entry throws here until it
     * gets its own branch.
     */
    override fun invoke(from: GoalChangeReason): GoalChangeReasonItem =
        GoalChangeReasonItem(
            from,
            when (from.ordinal) {
                0 -> ResourceHolder(2131820617)
                1 -> ResourceHolder(2131820623)
                2 -> ResourceHolder(2131820619)
                3 -> ResourceHolder(2131820620)
                4 -> ResourceHolder(2131820622)
                else -> throw NoWhenBranchMatchedException()
            },
            false,
        )
}
