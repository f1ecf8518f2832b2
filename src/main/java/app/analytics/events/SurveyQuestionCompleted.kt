/*
 * Share event for one answered survey question, carrying the survey and question ids and the
 * chosen answer ids as a list.
 */
package app.analytics.events

data class SurveyQuestionCompleted(
    val surveyId: String,
    val questionId: String,
    val answerIds: List<String>,
) : ShareEvent(
    "survey_question_completed",
    mapOf(
            "survey_id" to surveyId,
            "question_id" to questionId,
            "answerIds" to answerIds,
        ),
)
