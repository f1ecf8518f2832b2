/*
 * Waits for the given timeout, then logs and tracks a timed-out event. It sets a retry prompt from
 * the question's retry count, which is 0 when there is no question, and stops listening.
 */
package app.speech

import app.analytics.events.TimedOut
import app.question.OnAnswerEvent
import app.question.QuestionScreenDeps
import kotlinx.coroutines.delay
import logging.AppLog
import kotlin.time.Duration

internal suspend fun timeoutHandlerCoroutine(timeout: Duration, owner: SpeechRecognitionController, viewModelHolder: QuestionScreenDeps) {
    // If the job is cancelled during this delay, none of the steps below run, so no prompt is
    // shown and stopListening is not called.
    delay(timeout)
    AppLog.tree.debug("Speech recognition timed out after $timeout")
    timeout.toString()
    owner.analyticsHandler.analytics.track(
        TimedOut(engine = owner.engineState.value),
    )
    AppLog.tree.debug("QuestionViewModel onTimeout called")
    val viewModel = viewModelHolder.viewModel
    val state = viewModel.uiState.value
    viewModel.updateState(state.copy(retryPrompt = OnAnswerEvent(viewModelHolder.question?.retryCount ?: 0, true)))
    // Ends listening and clears the listeners.
    owner.stopListening(shouldClearListeners = true)
}
