/*
 * Starts One Tap Google sign-in after marking Google as loading, then passes the result to
 * handleSignInResult.
 */
package login.signin.events

import com.zalvara.reverihealth.feature.login.presentation.home.viewmodel.LoginViewModel

suspend fun LoginViewModel.signInWithGoogle() {
        updateState(stateHandler.googleLoading(stateFlow.value))
        val signInResult = startGoogleSignInUseCase.startOneTapSignIn()
        handleSignInResult(signInResult)
    }
