/*
 * Sends a sign-in link to the email held in view-model state. It shows loading while the request
 * runs, then either navigates on or sets an error message.
 */
package app.event

import app.holder.ResourceHolder
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.core.exception.NoNetworkException
import com.zalvara.reverihealth.feature.login.presentation.email.verify.viewmodel.VerifyEmailViewModel

internal suspend fun sendVerificationEmail(viewModel: VerifyEmailViewModel) {
    // The error is cleared and the keyboard hidden before the request, so an old error does not
    // stay on screen beside the spinner.
    viewModel.updateState(viewModel.stateHandler.reset(viewModel.stateFlow.value).copy(isLoading = true, viewEvent = HideKeyboard.instance))
    // This reads the email after the update above, so it uses the latest value in stateFlow.
    val result = viewModel.requestEmailSignInLinkUseCase.signInWithEmailLink(viewModel.stateFlow.value.email)
    if (result.isSuccess) {
        viewModel.updateState(
            viewModel.stateHandler.reset(viewModel.stateFlow.value.copy(isLoading = false))
                .copy(viewEvent = NavigateToCheckEmail.instance)
        )
    } else {
        // A NoNetworkException gets its own message. Any other failure, including a null
        // exception, falls back to the generic email error.
        viewModel.updateState(
            viewModel.stateFlow.value.copy(isLoading = false).copy(error = when (result.exceptionOrNull()) {
                is NoNetworkException -> ResourceHolder(R.string.error_no_network)
                else -> ResourceHolder(R.string.email_error)
            })
        )
    }
}
