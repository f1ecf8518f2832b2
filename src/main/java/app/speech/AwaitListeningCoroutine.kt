/*
 * Starts listening for one question with asrEnabled set to false, and hands each recognition
 * outcome in the returned flow to a QuestionEventHandler while the flow is collected.
 */
package app.speech

import app.exercise.model.SessionQuestion
import app.question.QuestionScreenDeps
import kotlinx.coroutines.CoroutineScope

internal suspend fun awaitListeningCoroutine(owner: SpeechRecognitionController, question: SessionQuestion, scope: CoroutineScope, viewModelHolder: QuestionScreenDeps) {
    owner.dispatcher.startListening(question = question, asrEnabled = false).collect(collector = QuestionEventHandler(owner = owner, question = question, scope = scope, viewModelHolder = viewModelHolder))
}
