/*
 * One reason row: its reason, display title and selection flag.
 */
package goal.reason

import app.exercise.model.GoalChangeReason
import app.holder.TextHolder2

data class GoalChangeReasonItem(
    val changeReason: GoalChangeReason,
    val title: TextHolder2,
    val isSelected: Boolean,
)
