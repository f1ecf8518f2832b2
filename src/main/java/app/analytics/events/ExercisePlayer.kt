package app.analytics.events

/**
 * Exercise Player has finished preparing and starting
 *
 * @param isInteractive Whether this is an event with interaction mode enabled
 */
data class ExercisePlayer(
    val exerciseId: String,
    val isInteractive: Boolean
) : AnalyticsEvent(
    "exercise_player", mapOf(
        "exercise_id" to exerciseId,
        "exercise_is_interactive" to isInteractive
    )
)
