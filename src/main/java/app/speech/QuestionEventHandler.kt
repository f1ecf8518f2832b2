/*
 * Handles each outcome of one listening session by logging analytics, updating the question
 * screen's UI state through viewModelHolder and then deciding whether listening goes on. A
 * not-recognized result restarts the listening loop for the same question. A recognized match or
 * an unavailable engine ends listening. Audio level changes only update the mic level and leave
 * listening running. With the LocalAndroid engine a match is not reported at once; it is reported
 * later by a job stored in the controller's shared timeoutJob field.
 */
package app.speech

import app.analytics.events.NotAvailable
import app.analytics.events.NotRecognized
import app.analytics.events.SuccessMatch
import app.exercise.model.SessionQuestion
import app.exercise2.ExerciseQuestionType
import app.holder.ResourceHolder
import app.question.OnAnswerEvent
import app.question.QuestionScreenDeps
import app.question.SpeechRecognizerNotAvailableError
import app.speech3.AudioLevelChange
import app.speech3.NotRecognizedResult
import app.speech3.RecognitionOutcome
import app.speech3.SpeechNotAvailable
import app.speech3.SpeechRecognized
import audio.SpeechEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging.AppLog
import kotlin.math.roundToInt

public class QuestionEventHandler(
    private val owner: SpeechRecognitionController,
    private val question: SessionQuestion,
    private val scope: CoroutineScope,
    private val viewModelHolder: QuestionScreenDeps,
) : FlowCollector<RecognitionOutcome> {
    public override suspend fun emit(event: RecognitionOutcome) {
        // Taken before handling so that a recognized answer stops listening without clearing the
        // listeners.
        val isRecognized: Boolean = event is SpeechRecognized
        when (event) {
            is SpeechRecognized -> {
                val result = event.data
                owner.analyticsHandler.analytics.track(
                    SuccessMatch(engine = owner.engineState.value),
                )
                // Engines other than LocalAndroid report the match straight away. LocalAndroid
                // waits answerDelaySeconds first.
                if (owner.engineState.value != SpeechEngine.LocalAndroid) {
                    owner.reportResult(result = result, viewModelHolder = viewModelHolder)
                } else {
                    // Cancels any earlier delayed report so that at most one is pending when the
                    // new job replaces it.
                    owner.timeoutJob?.cancel()
                    owner.timeoutJob = scope.launch { releaseAfterDelayCoroutine(question = question, owner = owner, event = result, viewModelHolder = viewModelHolder) }
                }
            }
            is NotRecognizedResult -> {
                // WaitForUserInteraction questions get no analytics event and no retry prompt, but
                // the loop below still restarts listening for them.
                if (question.type != ExerciseQuestionType.WaitForUserInteraction) {
                    owner.analyticsHandler.analytics.track(
                        NotRecognized(engine = owner.engineState.value),
                    )
                    AppLog.tree.debug("QuestionViewModel onNotRecognized called")
                    val viewModel = viewModelHolder.viewModel
                    val state = viewModel.uiState.value
                    // The retry count comes from viewModelHolder.question and is 0 when that is
                    // null. The prompt's flag is always true here.
                    viewModel.updateState(state.copy(retryPrompt = OnAnswerEvent(viewModelHolder.question?.retryCount ?: 0, true)))
                }
            }
            is SpeechNotAvailable -> {
                owner.analyticsHandler.analytics.track(
                    NotAvailable(engine = owner.engineState.value),
                )
                AppLog.tree.debug("QuestionViewModel onNotAvailable called")
                val viewModel = viewModelHolder.viewModel
                val state = viewModel.uiState.value
                // Shows the error and sets isListening to false in a single copy, so the UI never
                // shows the error while it still looks like it is listening.
                viewModel.updateState(
                    state.copy(
                        errorMessage = SpeechRecognizerNotAvailableError(ResourceHolder(2131821156), false),
                        isListening = false,
                    ),
                )
            }
            is AudioLevelChange -> {
                val level: Float = event.level
                val viewModel = viewModelHolder.viewModel
                val state = viewModel.uiState.value
                // Rounding happens before the 0.8 is added, so the result is only ever 0.8 or 1.3.
                // For example, a level of 0.5 gives 1.4, which rounds to 1, plus 0.8 is 1.8,
                // clamped to 1.3. A level of -1 gives 0.2, which rounds to 0, giving 0.8. Any
                // level of at least -0.625 gives 1.3.
                viewModel.updateState(state.copy(micLevel = ((level * 0.8 + 1.0).roundToInt() + 0.8).coerceIn(0.8, 1.3).toFloat()))
            }
        }
        // Audio level updates arrive while listening runs, so they must not stop or restart it.
        if (event !is AudioLevelChange) {
            if (event is NotRecognizedResult) {
                AppLog.tree.debug("Restarting listening loop to wait for answer")
                // Returns so that stopListening below is not also called on a session that was
                // just restarted.
                owner.startListening(question = question, scope = scope, viewModelHolder = viewModelHolder, isRetry = false)
                return
            }
            // Listeners are cleared only when speech was not available; for a recognized answer,
            // clearing would cancel a delayed report held in timeoutJob.
            owner.stopListening(shouldClearListeners = !isRecognized)
        }
    }
}
