package app.analytics.events

/**
 * Tap on the share button from the Exercise Details screen
 */
data class TapShareExerciseDetails(val exerciseId: String) : ShareEvent(
    "tap_share", mapOf(
        "exercise_id" to exerciseId,
        "origin" to "exercise_details"
    )
)
