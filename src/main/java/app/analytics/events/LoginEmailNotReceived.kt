/*
 * Builds an AnalyticsEvent named email_not_received, not a ShareEvent, carrying the email.
 */
package app.analytics.events

data class LoginEmailNotReceived(
    private val email: String,
) : AnalyticsEvent("email_not_received", mapOf("email" to email))
