/*
 * Resends the sign-in link to the email in the state, and sets either a resent event or an error.
 */
package app.resendemail

import app.holder.ResourceHolder
import com.zalvara.reverihealth.core.exception.NoNetworkException
import com.zalvara.reverihealth.feature.login.presentation.email.resend.viewmodel.ResendEmailViewModel

internal suspend fun ResendEmailViewModel.resendEmail() {
    // Clears any earlier error and shows loading before the request starts.
    updateState(stateFlow.value.copy(error = null).copy(isLoading = true))
    requestEmailSignInLinkUseCase.signInWithEmailLink(stateFlow.value.email)
        .onSuccess {
            updateState(
                stateFlow.value.copy(isLoading = false).copy(error = null).copy(viewEvent = EmailResentEvent)
            )
        }.onFailure {
            // On failure viewEvent is left as it was; a network failure gets its own message, and
            // anything else gets a general one.
            updateState(
                stateFlow.value.copy(isLoading = false).copy(
                    error = when (it) {
                        is NoNetworkException -> ResourceHolder(2131820754)
                        else -> ResourceHolder(2131820752)
                    }
                )
            )
        }
}
