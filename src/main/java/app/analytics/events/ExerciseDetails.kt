package app.analytics.events

/**
 * Triggered when the Exercise Details screen shows
 *
 * @param exerciseId ID of the exercise being shown
 */
data class ExerciseDetails(
    val exerciseId: String
) : AnalyticsEvent("exercise_details", mapOf("exercise_id" to exerciseId))
