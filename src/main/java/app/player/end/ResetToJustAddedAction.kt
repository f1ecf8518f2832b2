/*
 * Adds the destination's exercise back as a goal only when the goal state is Removed, then marks
 * the state JustAdded; in any other state it does nothing.
 */
package app.player.end

import com.zalvara.reverihealth.feature.player.presentation.end.viewmodel.EndViewModel

class ResetToJustAddedAction(val viewModel: EndViewModel) {
    suspend operator fun invoke() {
        if (viewModel.uiState.value.goalState == ReminderState.Removed) {
            // The goal is added before the state changes, so if addGoal throws, updateState is
            // never reached and the screen never shows JustAdded.
            viewModel.goalsRepository.addGoal(viewModel.destination.exerciseId)
            viewModel.updateState(
                viewModel.uiState.value.copy(
                    goalState = ReminderState.JustAdded,
                )
            )
        }
    }
}
