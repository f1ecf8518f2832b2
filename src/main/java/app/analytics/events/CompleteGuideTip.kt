/*
 * Reports a guide tip tap. Only the title goes into the parameters, while guideId stays on the
 * object.
 */
package app.analytics.events

data class CompleteGuideTip(
    val guideId: String,
    val title: String,
) : ShareEvent(
    "tap_complete_guide_tip",
    mapOf("title" to title),
)
