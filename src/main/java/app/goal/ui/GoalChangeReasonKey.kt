/*
 * Builds a stable lazy-list key from each reason's change-reason id.
 */
package app.goal.ui

import goal.reason.GoalChangeReasonItem

val GoalChangeReasonKey: (GoalChangeReasonItem) -> Any = { item ->
    "goal_change_reason_" + item.changeReason.id
}
