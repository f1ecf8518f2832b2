/*
 * Share event verify_email_dialog_presented with the shown email address as its parameter.
 */
package app.analytics.events

data class VerifyEmailDialogShown(val email: String) :
    ShareEvent("verify_email_dialog_presented", mapOf("email" to email))
