package app.analytics.events

/**
 * Triggered when the user taps on the confirm option within
 * the verify email dialog
 *
 * @param email The email address to verify
 */
data class ConfirmVerifyEmailDialog(
    val email: String
) : ShareEvent(
    "tap_confirm_verify_email_dialog",
    mapOf("email" to email)
)
