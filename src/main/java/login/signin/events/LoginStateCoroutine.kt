package login.signin.events

import com.zalvara.reverihealth.feature.login.presentation.home.viewmodel.LoginViewModel

/**
 * Marks Google loading before the use case suspends, so the button is disabled while it waits.
 */
suspend fun LoginViewModel.signInWithGoogle() {
        setState(stateHandler.googleLoading(state.value))
        val signInResult = startGoogleSignInUseCase()
        handleSignInResult(signInResult)
    }
