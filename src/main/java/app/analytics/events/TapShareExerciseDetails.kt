package app.analytics.events

/**
 * Tap on the share button from the Exercise Details screen
 */
data class TapShareExerciseDetails(val exerciseId: String) : ShareEvent(
    params = mapOf(
        "exercise_id" to exerciseId,
        "origin" to "exercise_details"
    )
)
