package app.analytics.events

/** Opened the detail view for a single guided experience */
data class EvvoFenDetail(
    val guideId: String
) : AnalyticsEvent(
    "guided_experience_detail",
    mapOf("guided_experience_id" to guideId)
)
