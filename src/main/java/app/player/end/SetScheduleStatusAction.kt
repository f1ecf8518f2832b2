/*
 * Switches the end screen to ScheduledForLater, then completes the reminder for the destination's
 * exercise and this session.
 */
package app.player.end

import com.zalvara.reverihealth.feature.player.presentation.end.viewmodel.EndViewModel

class SetScheduleStatusAction(private val viewModel: EndViewModel, private val sessionId: String) {
    suspend operator fun invoke() {
        viewModel.updateState(viewModel.uiState.value.copy(scheduleState = ScheduledForLater()))
        // This runs after the state update, so the screen already shows ScheduledForLater while
        // completion runs and keeps it even if completion fails.
        viewModel.completeReminderUseCase.complete(viewModel.destination.exerciseId, sessionId, false)
    }
}
