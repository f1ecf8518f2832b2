package app.analytics.events

/**
 * Triggered when the screen changes to a survey question screen
 *
 * @param surveyId ID of the survey
 * @param questionId ID of the question
 */
data class SurveyQuestion(
    val surveyId: String,
    val questionId: String
) : AnalyticsEvent(
    "survey_question", mapOf(
        "survey_id" to surveyId,
        "question_id" to questionId
    )
)
