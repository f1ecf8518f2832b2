/*
 * Share event survey_completed holding the survey id and every answer.
 */
package app.analytics.events

data class SurveyCompleted(
    val surveyId: String,
    val questionsAndAnswers: Map<String, Any>,
) : ShareEvent(
    "survey_completed",
    buildMap<String, Any> {
            this["survey_id"] = surveyId
            /**
             * Answers are added after survey_id, so an answer keyed survey_id would replace it.
             */
            putAll(questionsAndAnswers)
        },
)
