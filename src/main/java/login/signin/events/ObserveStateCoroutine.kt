package login.signin.events

import com.zalvara.reverihealth.feature.login.presentation.home.viewmodel.LoginViewModel

/**
 * collect suspends this coroutine until the flow completes, so call it from its own coroutine. Each
 * incoming sign-in link is used to sign in with the pending email.
 */
suspend fun LoginViewModel.observeSignInLinkClicks() {
        signInLinkHandler.signInLinkClickFlow.collect {
            signInWithEmailLink(it)
        }
    }
