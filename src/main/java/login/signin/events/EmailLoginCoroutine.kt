package login.signin.events

import com.zalvara.reverihealth.feature.login.presentation.home.viewmodel.LoginViewModel

    suspend fun LoginViewModel.signInWithEmailLink(email: String){
        // Forces isEmailLoading to true, whatever emailLoading returns for that flag.
        setState(stateHandler.emailLoading(state.value).copy(isEmailLoading = true))
        val signInResult = signInWithEmailLinkUseCase(email)
        handleSignInResult(signInResult)
    }
