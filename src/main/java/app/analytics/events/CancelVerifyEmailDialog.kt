package app.analytics.events

/**
 * Triggered when the user taps on the cancel option within
 * the verify email dialog
 *
 * @param email The email address to verify
 */
data class CancelVerifyEmailDialog(
    val email: String
) : ShareEvent(
    "tap_cancel_verify_email_dialog",
    mapOf("email" to email)
)
