package login.delegate

import login.signin.events.LoginAction
import login.signin.events.LoginState
import timber.log.Timber
import viewmodel.base.ViewStateListener

/**
 * LoginViewModel's delegate: writes each action and each state change to the log, and hands both on
 * to [handlers] (the post-login steps' handler, as the app builds it).
 */
class LoginDelegate(private vararg val handlers: ViewStateListener<LoginAction, LoginState>) : ViewStateListener<LoginAction, LoginState> {
    override fun onAction(action: LoginAction, oldState: LoginState) {
        Timber.d("Login action: $action")
        handlers.forEach { it.onAction(action, oldState) }
    }

    override fun onStateChanged(state: LoginState, oldState: LoginState) {
        if (state != oldState) Timber.d("Login state: $state")
        handlers.forEach { it.onStateChanged(state, oldState) }
    }
}
