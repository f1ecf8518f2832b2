/*
 * Waits the question's answerDelaySeconds and then reports the match. It runs as timeoutJob, so
 * cancelling that job during the delay drops the report.
 */
package app.speech

import app.exercise.model.SessionQuestion
import app.question.QuestionScreenDeps
import app.speech3.RecognitionMatch
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun releaseAfterDelayCoroutine(question: SessionQuestion, owner: SpeechRecognitionController, event: RecognitionMatch, viewModelHolder: QuestionScreenDeps) {
    delay(question.answerDelaySeconds.toDuration(DurationUnit.SECONDS))
    owner.reportResult(result = event, viewModelHolder = viewModelHolder)
}
