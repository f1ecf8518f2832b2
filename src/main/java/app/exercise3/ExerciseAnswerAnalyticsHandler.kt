/*
 * Logs exercise answers to analytics, one event per accepted answer. A tap goes through onSecond,
 * which finds the tapped value among the question's answers and logs it with the answer's label. A
 * spoken answer goes through onSpokenAnswer: a recognized value is forwarded to the tap path, and
 * free text is logged as an open-question event. Both paths need question data with a non-blank id
 * and a session identifier from the playback controller, or nothing is logged.
 */
package app.exercise3

import app.analytics.events.Analytics
import app.analytics.events.ExerciseAnsweredOpenQuestion
import app.analytics.events.ExerciseAnsweredQuestion
import app.analytics.events.PairListener
import app.navigation5.PlayerDestination
import app.question.ExerciseViewAction
import app.question.OnAnswerClickEvent
import app.question.QuestionState
import app.question.QuestionViewData
import player2.PlaybackController

class ExerciseAnswerAnalyticsHandler(val analytics: Analytics, val destination: PlayerDestination, val sessionRunner: PlaybackController) : PairListener<ExerciseViewAction, QuestionState> {
    override fun onFirst(first: QuestionState, second: QuestionState) {
        val stateBefore: QuestionState = first as QuestionState
        val stateAfter: QuestionState = second as QuestionState
    }

    override fun onSecond(first: ExerciseViewAction, second: QuestionState) {
        val viewEvent = first as ExerciseViewAction
        if (viewEvent is OnAnswerClickEvent) {
            val questionData: QuestionViewData = (second as QuestionState).questionData ?: return
            // A tapped value that matches none of the answers logs nothing; if several answers
            // share the value, the first one wins.
            val answer = questionData.answers.firstOrNull { it.value == viewEvent.value } ?: return
            val questionId = questionData.id
            if (questionId.isNullOrBlank()) return
            // The controller's session id is preferred, and the delegate's result id is the
            // fallback; when both are null the event is dropped.
            val graphVersion = sessionRunner.sessionId ?: sessionRunner.playerSessionDelegate.resultId
            if (graphVersion != null) {
                val variantPackage = sessionRunner.getVariantPackage()
                val audioZipVersion = sessionRunner.getVariantPackage()?.audioZipVersion
                analytics.logEvent(ExerciseAnsweredQuestion(graphVersion, destination.exerciseId, variantPackage?.variantId, variantPackage?.graphVersion, audioZipVersion, questionId, answer.value, answer.label))
            }
        }
    }

    /**
     * A spoken answer: a recognized one is logged as a tap on its value; an open one with its first
     * 100 characters, when its words, the question id and the session id are all there.
     */
    fun onSpokenAnswer(answer: Int?, openAnswer: String?, state: QuestionState) {
        // Delegating puts recognized spoken answers through exactly the same checks and event as a
        // tap.
        if (answer != null) return onSecond(OnAnswerClickEvent(answer), state)
        val questionId = state.questionData?.id
        if (openAnswer.isNullOrBlank() || questionId.isNullOrBlank()) return
        val graphVersion = sessionRunner.sessionId ?: sessionRunner.playerSessionDelegate.resultId ?: return
        val variantPackage = sessionRunner.getVariantPackage()
        analytics.logEvent(ExerciseAnsweredOpenQuestion(graphVersion, destination.exerciseId, questionId, openAnswer.take(100), variantPackage?.variantId, variantPackage?.graphVersion, variantPackage?.audioZipVersion))
    }
}
