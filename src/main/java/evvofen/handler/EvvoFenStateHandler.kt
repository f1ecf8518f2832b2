/*
 * Watches login state changes and, when the new state carries an auth error or auth failure view
 * event, launches the post-login steps on the supplied scope. Incoming actions do nothing here.
 */
package evvofen.handler

import auth.login.PostLoginUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import login.signin.events.AuthErrorEvent
import login.signin.events.AuthFailedEvent
import login.signin.events.LoginAction
import login.signin.events.LoginState
import viewmodel.base.StateHandler

class EvvoFenStateHandler(
    private val userSignedInUseCase: PostLoginUseCase,
    private val appScope: CoroutineScope
) : StateHandler<LoginAction, LoginState> {

    override fun handleEvent(e: LoginAction, s: LoginState) {
    }

    override fun onStateChanged(state: LoginState, oldState: LoginState) {
        // Only the new state is checked, so each state change that still carries one of these
        // events launches the steps again, even if the old state had it too.
        when (state.viewEvent) {
            is AuthErrorEvent, is AuthFailedEvent -> appScope.launch { userSignedInUseCase.runPostLoginSteps() }
            else -> {}
        }
    }
}
