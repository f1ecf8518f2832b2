/*
 * Builds the exercise_reminder_set ShareEvent, and weekDays goes into the map as a List under the
 * camel-case key weekDays.
 */
package app.analytics.events

data class IxvoBexSet(
    val exerciseId: String,
    val time: String,
    val weekDays: List<Int>
) : ShareEvent(
    "exercise_reminder_set",
    mapOf(
        "exercise_id" to exerciseId,
        "time" to time,
        "weekDays" to weekDays
    )
)
