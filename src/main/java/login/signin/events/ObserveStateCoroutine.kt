package login.signin.events

import com.zalvara.reverihealth.feature.login.presentation.home.viewmodel.LoginViewModel

/**
 * collect suspends this coroutine until the flow completes, so call it from its own coroutine.
 */
suspend fun LoginViewModel.observeSignInLinkClicks() {
        signInLinkHandler.signInLinkClickFlow.collect {
        }
    }
