/*
 * Deletes the user's account and writes the outcome into the view model's state, either as an
 * error or as a success event.
 */
package deleteaccount.reauthenticate

import app.holder.NullStringHolder
import app.sharing.withError
import com.zalvara.reverihealth.feature.settings.presentation.account.delete.reauthenticate.viewmodel.DeleteAccountReauthenticateViewModel

class ReauthenticateResultHandler(
    private val viewModel: DeleteAccountReauthenticateViewModel
) {
    suspend operator fun invoke() {
        // Clearing the replay cache stops a new collector from receiving a link click that was
        // already handled.
        viewModel.signInLinkClickFlow.signInLinkClickFlow.resetReplayCache()

        val result = viewModel.deleteUserAccount()
        val currentState = viewModel.stateFlow.value

        if (result.exceptionOrNull() != null) {
            viewModel.updateState(
                withError(currentState, result.exceptionOrNull()!!)
            )
        } else {
            // On success, loading ends, the error is cleared, and FetchWeekContinuation becomes
            // the pending event.
            viewModel.updateState(
                currentState.copy(
                    isLoading = false,
                    error = NullStringHolder.NULL,
                    viewEvent = FetchWeekContinuation
                )
            )
        }
    }
}
