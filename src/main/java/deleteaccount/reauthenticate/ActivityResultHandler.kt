/*
 * Converts a legacy Google sign-in activity result through the view model, then passes it on to
 * sign-in handling.
 */
package deleteaccount.reauthenticate

import androidx.activity.result.ActivityResult
import com.zalvara.reverihealth.feature.settings.presentation.account.delete.reauthenticate.viewmodel.DeleteAccountReauthenticateViewModel

class ActivityResultHandler(
    private val viewModel: DeleteAccountReauthenticateViewModel,
    private val result: ActivityResult
) {
    suspend operator fun invoke() {
        val currentState = viewModel.stateFlow.value
        // Loading is set first, so it holds while the suspending conversion below runs.
        viewModel.updateState(viewModel.stateHandler.loading(currentState))

        val r1 = viewModel.handleGoogleLegacyResultUseCase(result)
        viewModel.handleSignInResult(r1)
    }
}
