/*
 * Sets loading, awaits the view model's email-link reauthentication for the given value, then
 * passes that result to handleReauthResult.
 */
package deleteaccount.reauthenticate

import app.sharing.withLoading
import com.zalvara.reverihealth.feature.settings.presentation.account.delete.reauthenticate.viewmodel.DeleteAccountReauthenticateViewModel

class SendEmailCodeHandler(
    private val viewModel: DeleteAccountReauthenticateViewModel,
    private val email: String
) {
    suspend operator fun invoke(){
        val currentState = viewModel.stateFlow.value
        viewModel.updateState(withLoading(currentState))

        val r1 = viewModel.reauthenticateWithEmailLink(email)
        viewModel.handleReauthResult(r1)
    }
}
