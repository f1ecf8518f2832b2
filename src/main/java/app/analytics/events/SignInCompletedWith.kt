package app.analytics.events

/**
 * User has completed sign-in on the device with
 * the specified method
 */
data class SignInCompletedWith(
    val method: String
) : ShareEvent("user_signedin_with_" + method)
