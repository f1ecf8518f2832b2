/*
 * Reports a tap on a guide day, sending the tapped day index next to the current one.
 */
package app.analytics.events

data class DayClick(
    val guideId: String,
    val dayIndex: Int,
    val currentDayIndex: Int,
) : ShareEvent(
    "guide_day_tap",
    mapOf(
        "guided_experience_id" to guideId,
        "dayIndex" to dayIndex,
        "currentDayIndex" to currentDayIndex,
    ),
)
