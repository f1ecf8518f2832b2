/*
 * Runs email-link sign-in on LoginViewModel and hands the result to handleSignInResult.
 */
package login.signin.events

import com.zalvara.reverihealth.feature.login.presentation.home.viewmodel.LoginViewModel

    suspend fun LoginViewModel.signInWithEmailLink(email: String){
        // The copy forces isEmailLoading to true whatever emailLoading returns.
        updateState(stateHandler.emailLoading(stateFlow.value).copy(isEmailLoading = true))
        val signInResult = signInWithEmailLinkUseCase.signInWithEmailLink(email)
        handleSignInResult(signInResult)
    }
