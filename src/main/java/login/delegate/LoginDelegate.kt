package login.delegate

import login.signin.events.LoginAction
import login.signin.events.LoginState
import timber.log.Timber
import viewmodel.base.ViewStateListener

/** LoginViewModel's delegate: writes each action and each state change to the log. */
class LoginDelegate : ViewStateListener<LoginAction, LoginState> {
    override fun onAction(action: LoginAction, oldState: LoginState) {
        Timber.d("Login action: $action")
    }

    override fun onStateChanged(state: LoginState, oldState: LoginState) {
        if (state != oldState) Timber.d("Login state: $state")
    }
}
