package app.analytics.events

/**
 * User has completed sign-up on the device with
 * the specified method
 */
data class SignedUpWith(
    val method: String
) : ShareEvent("user_signed_up_with_" + method)
