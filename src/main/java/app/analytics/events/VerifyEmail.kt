package app.analytics.events

/** Selected the option to verify an email address */
data class VerifyEmail(
    val email: String
) : ShareEvent(
    "tap_verify_email",
    mapOf("email" to email)
)
