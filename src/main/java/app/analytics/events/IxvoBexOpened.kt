/*
 * Builds the tap_exercise_reminder_notification ShareEvent, which carries only exercise_id.
 */
package app.analytics.events

data class IxvoBexOpened(
    val exerciseId: String
) : ShareEvent(
    "tap_exercise_reminder_notification",
    mapOf("exercise_id" to exerciseId)
)
