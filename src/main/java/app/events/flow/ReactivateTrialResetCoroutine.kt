/*
 * Waits one second, runs the full-access use case, and then clears the full-access loading flag
 * and emits OnFullAccessGranted in a single state update.
 */
package app.events.flow

import com.zalvara.reverihealth.feature.payments.presentation.reactivate.viewmodel.ReactivateTrialViewModel
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ReactivateTrialResetCoroutine(
  private val viewModel: ReactivateTrialViewModel
) {
  suspend operator fun invoke() {
    // delay is cancellable, so cancelling the caller here skips both the use case and the state
    // change.
    delay(1.toDuration(DurationUnit.SECONDS))
    viewModel.getFullAccessToTrialUseCase()
    // The state is read only after the wait and the use case finish, so updates made in the
    // meantime are kept.
    val currentState = viewModel.stateFlow.value
    viewModel.updateState(
      currentState.copy(
        isLoadingFullAccess = false,
        viewEvent = OnFullAccessGranted.INSTANCE
      )
    )
  }
}
