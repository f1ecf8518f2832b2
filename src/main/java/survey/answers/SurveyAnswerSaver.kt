/*
 * Saves the answers to one survey question for the signed-in user and reports analytics.
 * saveAnswers builds a copy of the question holding only the chosen answers, then writes it
 * through the data source, creating the survey on the start question and updating it otherwise. It
 * logs a question-completed event and, when the answer counts as changed, calls updateAnswers,
 * which merges the stored per-question answer ids with the new ones and logs a survey-completed
 * event.
 */
package survey.answers

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.SurveyCompleted
import app.analytics.events.SurveyQuestionCompleted
import app.auth3.SurveyAnswersRepository
import survey2.Survey
import survey2.SurveyQuestion
import survey2.SurveyQuestionAnswer

class SurveyAnswerSaver(
    private val surveyRepository: SurveyAnswersRepository,
    private val appAnalytics: AnalyticsDispatcher
) {
    suspend fun saveAnswers(
        survey: Survey,
        questionId: String,
        answerIds: ArrayList<String>,
        answerText: String?
    ) {
        val isStartQuestion = (survey.startQuestion.questionId == questionId)
        // An answer counts as changed when findAnswerText returns null for these ids.
        val isAnswerChanged = (survey.findAnswerText(questionId, answerIds) == null)
        val question = survey.findQuestion(questionId)
        val surveyId = survey.stepId.id

        // update question user has just finished
        val answers =
            question.answers.filter { a -> answerIds.contains(a.answerId) }.map { a ->
                if (answerText != null && a.isOpenAnswer) {
                    SurveyQuestionAnswer(
                        answerId = a.answerId,
                        text = a.text,
                        isGroupedAnswer = a.isGroupedAnswer,
                        isOpenAnswer = a.isOpenAnswer,
                        nextQuestionId = a.nextQuestionId,
                        openText = answerText
                    )
                } else a
            }
        val questionWithAnswers = SurveyQuestion(
            questionId = question.questionId,
            title = question.title,
            subtitle = question.subtitle,
            isMultipleChoice = question.isMultipleChoice,
            answers = answers
        )

        // With no signed-in user nothing is written, but the analytics events below are still
        // logged.
        val currentUserId = surveyRepository.authRepository.currentUser()?.uid
        if (currentUserId != null) {
            if (isStartQuestion) {
                surveyRepository.surveyDataSource.createSurvey(
                    currentUserId,
                    surveyId,
                    questionWithAnswers,
                    isAnswerChanged
                )
            } else {
                surveyRepository.surveyDataSource.updateSurveyQuestion(
                    currentUserId,
                    surveyId,
                    questionWithAnswers,
                    isAnswerChanged
                )
            }
        }

        appAnalytics.logEvent(SurveyQuestionCompleted(surveyId, questionId, answerIds))

        // An unchanged answer skips the survey-completed event.
        if (!isAnswerChanged) return

        updateAnswers(surveyId, questionId, answerIds)
    }

    suspend fun updateAnswers(
        surveyId: String,
        questionId: String,
        answerIds: List<String>
    ) {
        val answersByQuestion = surveyRepository.loadAnswerIdsByQuestion(surveyId)
        val existing = buildMap {
            putAll(answersByQuestion)
            // The put runs after putAll, so the new ids replace any stored ones for this question:
            // stored {q1:[a], q2:[b]} plus q2 -> [c] gives {q1:[a], q2:[c]}.
            put(questionId, answerIds)
        }
        appAnalytics.logEvent(SurveyCompleted(surveyId, existing))
    }
}
