/*
 * Holds the chosen goal-change reason, its list items and an optional pending view event;
 * hasSelectedReason is recomputed per instance.
 */
package goal.reason

import app.exercise.model.GoalChangeReason
import coroutine.CoroutineLauncher
import list.MainNavDestinationList

data class ChangeGoalReasonState(
    val selectedReason: GoalChangeReason?,
    val items: MainNavDestinationList<GoalChangeReasonItem>,
    val viewEvent: CoroutineLauncher?,
) {
    val hasSelectedReason = selectedReason != null
}
