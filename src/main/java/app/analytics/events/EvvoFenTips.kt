/*
 * Analytics event guided_experience_tips whose single parameter is the given title.
 */
package app.analytics.events

data class EvvoFenTips(
    val title: String,
) : AnalyticsEvent("guided_experience_tips", mapOf("title" to title))
