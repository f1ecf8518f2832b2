package goalselect

import app.exercise.model.Goal
import app.goal.origin.GoalSelectionItem
import app.goal.origin.GoalSubSelection
import app.goal.origin.SelectGoalState
import app.goal.origin.SelectionGoal
import app.goal.routes.SelectGoalDestination
import app.goals.mapping.GoalUiMappers
import kotlinx.collections.immutable.toImmutableList

/** Builds the goal selection screen's list from the route's destination and the user's current goal. */
class SelectGoalStateHandler(
    val destination: SelectGoalDestination,
    private val uiMappers: GoalUiMappers,
) {
    /**
     * The entries of [destinationSubSelection]'s list (the first list for null), without the user's
     * current goal, with the selected entry marked.
     */
    fun SelectGoalState.mapState(
        destinationSubSelection: GoalSubSelection?,
        currentGoal: Goal?,
    ): SelectGoalState = copy(
        items = SelectionGoal.entries
            .filter { it.group == destinationSubSelection && (it.goal == null || it.goal != currentGoal) }
            .map { goal ->
                with(uiMappers) {
                    GoalSelectionItem(
                        goal = goal,
                        imageRes = mapSelectionGoalToIcon(goal),
                        title = mapSelectionGoalToName(goal),
                        socialProof = mapGoalIdToSocialProof(goal)?.let { (stat, caption) -> stat.id to caption.id },
                        gradient = mapSelectionGoalToSelectedItemGradient(goal),
                        showEndChevron = goal.subSelection != null,
                        isSelected = goal == selectedGoal,
                    )
                }
            }
            .toImmutableList(),
    )
}
