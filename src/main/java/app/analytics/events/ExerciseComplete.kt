package app.analytics.events

/**
 * Exercise Player has reached the end of the exercise
 *
 * @param preAssessment   Pre-session assessment value
 * @param postAssessment  Post-session assessment value
 * @param isInteractive Whether this is an event with interaction mode enabled
 */
data class ExerciseComplete(
    val exerciseId: String,
    val preAssessment: Int,
    val postAssessment: Int,
    val isInteractive: Boolean
) : AnalyticsEvent(
    "exercise_postview", mapOf(
        "exercise_id" to exerciseId,
        "pre_assessment" to preAssessment,
        "post_assessment" to postAssessment,
        "exercise_is_interactive" to isInteractive
    )
)
