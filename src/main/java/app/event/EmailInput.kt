/*
 * Carries an email address as a verify-email event.
 */
package app.event

data class EmailInput(val email: String) : VerifyEmailEvent()
