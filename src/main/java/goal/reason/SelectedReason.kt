/*
 * A ChangeGoalReasonAction subclass carrying one GoalChangeReason value.
 */
package goal.reason

import app.exercise.model.GoalChangeReason

data class SelectedReason(val selectedReason: GoalChangeReason) : ChangeGoalReasonAction()
