/*
 * Converts a one-tap Google sign-in activity result through the view model's use case after
 * marking the state as loading, then passes it on to sign-in handling.
 */
package deleteaccount.reauthenticate

import androidx.activity.result.ActivityResult
import com.zalvara.reverihealth.feature.settings.presentation.account.delete.reauthenticate.viewmodel.DeleteAccountReauthenticateViewModel

class SignInRequestHandler(
    private val viewModel: DeleteAccountReauthenticateViewModel,
    private val result: ActivityResult,
){
    suspend operator fun invoke() {
        val currentState = viewModel.stateFlow.value
        viewModel.updateState(viewModel.stateHandler.loading(currentState))

        val r1 = viewModel.handleGoogleOneTapResultUseCase(result)
        viewModel.handleSignInResult(r1)
    }
}
