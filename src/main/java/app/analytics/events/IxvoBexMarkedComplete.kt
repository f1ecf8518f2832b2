/*
 * Builds the player_exercise_reminder_marked_complete ShareEvent, which carries only exercise_id.
 */
package app.analytics.events

data class IxvoBexMarkedComplete(
    val exerciseId: String
) : ShareEvent(
    "player_exercise_reminder_marked_complete",
    mapOf(
        "exercise_id" to exerciseId
    )
)
