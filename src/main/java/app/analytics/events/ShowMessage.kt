/*
 * Reports that a message was shown, identified only by its title.
 */
package app.analytics.events

data class ShowMessage(
    val title: String,
) : AnalyticsEvent(
    "show_message",
    mapOf("title" to title),
)
