package app.analytics.events

/**
 * Triggered when the user taps on the resend email option
 *
 * @param email The email address selected for resending
 */
data class ResendEmail(
    val email: String
) : ShareEvent(
    "tap_resend_email",
    mapOf("email" to email)
)
