/*
 * Immutable goal selection screen state holding texts, list items, the chosen goal and an optional
 * pending view event.
 */
package app.goal.origin

import app.holder.TextHolder2
import app.work.GoalDisclaimerViewEvent
import list.MainNavDestinationList

data class SelectGoalState(
    val showProgressBar: Boolean,
    val title: TextHolder2,
    val message: TextHolder2,
    val ctaButton: TextHolder2,
    val items: MainNavDestinationList<GoalSelectionItem>,
    val selectedGoal: SelectableGoal?,
    val viewEvent: GoalDisclaimerViewEvent?,
) {
    /**
     * Set when the state is constructed; copy() with a new goal computes it again.
     */
    val hasSelectedGoal = selectedGoal != null
}
