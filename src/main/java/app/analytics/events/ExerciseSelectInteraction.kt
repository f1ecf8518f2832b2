package app.analytics.events

/**
 * Exercise Player's interaction mode picker for an exercise
 *
 * @param exerciseId ID of exercise to be played
 */
data class ExerciseSelectInteraction(val exerciseId: String) : AnalyticsEvent(
    "exercise_player_interaction_mode_picker",
    mapOf("exercise_id" to exerciseId)
)
