package login.signin.events

/** The login state's loading and error steps. */
class LoginStateHandler {
    fun googleLoading(state: LoginState): LoginState = state.copy(isGoogleLoading = true)

    fun emailLoading(state: LoginState): LoginState = state.copy(isEmailLoading = true)

    /** A sign-in step ended: neither button is loading any more. */
    fun loaded(state: LoginState): LoginState = state.copy(isGoogleLoading = false, isEmailLoading = false)

    fun clearError(state: LoginState): LoginState = state.copy(error = null)
}
