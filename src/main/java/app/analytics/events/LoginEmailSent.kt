/*
 * Builds the login_email_sent AnalyticsEvent, which carries the email address.
 */
package app.analytics.events

data class LoginEmailSent(
    private val email: String,
) : AnalyticsEvent("login_email_sent", mapOf("email" to email))
