package deleteaccount.reauthenticate

import com.zalvara.reverihealth.feature.settings.presentation.account.delete.reauthenticate.viewmodel.DeleteAccountReauthenticateViewModel

class ReauthenticateStateObserver(
    private val viewModel: DeleteAccountReauthenticateViewModel
) {
    suspend operator fun invoke() {
        // Without a signed-in user there is nothing to reauthenticate, so this returns.
        val user = viewModel.authRepository.currentUser() ?: return
        // Providers are matched by their declaration order; any other provider does nothing
        when (user.provider.ordinal) {
            0 -> viewModel.startGoogleSignIn()
            1 -> {
                if (viewModel.destination.isLinkSent) {
                    // Collecting a shared signal never completes on its own; every link clicked
                    // until cancellation reauthenticates, then goes to the reauth handler.
                    viewModel.signInLinkClickFlow.signInLinkClickFlow.collect { SendEmailCodeHandler(viewModel, it)() }
                } else {
                    viewModel.sendSignInLinkEmail(user.email.orEmpty())
                }
            }
        }
    }
}
