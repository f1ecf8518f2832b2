package app.analytics.events

/**
 * Unlike IxvoBexSet, no time is sent; weekDays stays a List.
 */
data class IxvoBexUnset(
    val exerciseId: String,
    val weekDays: List<Int>
) : ShareEvent(
    "exercise_reminder_unset",
    mapOf(
        "exercise_id" to exerciseId,
        "weekDays" to weekDays
    )
)
