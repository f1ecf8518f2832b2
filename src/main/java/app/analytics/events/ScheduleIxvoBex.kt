/*
 * Reports an exercise reminder, built directly on AnalyticsEvent with just the exercise id.
 */
package app.analytics.events

data class ScheduleIxvoBex(
    val exerciseId: String,
) : AnalyticsEvent(
    "exercise_reminder",
    mapOf("exercise_id" to exerciseId),
)
