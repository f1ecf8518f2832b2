/*
 * Immutable login screen state with per-method loading flags, an optional error and a pending view
 * event.
 */
package login.signin.events

import app.holder.TextHolder2
import app.work.GoalDisclaimerViewEvent

data class LoginState(
    val isGoogleLoading: Boolean,
    val isEmailLoading: Boolean,
    val error: TextHolder2?,
    val viewEvent: GoalDisclaimerViewEvent?
) {
    /**
     * These are set once at construction, so each copy recomputes both enabled flags.
     */
    val isGoogleEnabled: Boolean = !isGoogleLoading
    val isEmailEnabled: Boolean = !isEmailLoading
}
