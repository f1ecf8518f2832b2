/*
 * Runs one listening round per question. startListening cancels earlier jobs, may start a
 * no-speech timer, logs Started for the current engine and launches a listen coroutine in the
 * caller's scope. The two jobs are the shared state, and deliverResult and stopListening end them
 * through clearListeners. stopListening also halts the local recognizer, if it was created, and
 * the remote recorder.
 */
package app.speech

import android.content.Context
import app.analytics.ExerciseAnalyticsHandler
import app.analytics.events.ExerciseAnsweredOpenQuestion
import app.analytics.events.ExerciseAnsweredQuestion
import app.analytics.events.Started
import app.config2.AppBuildConfig
import app.exercise.model.SessionQuestion
import app.exercise2.ExerciseQuestionType
import app.question.OnAnswerEvent
import app.question.OnSpeechRecognized
import app.speech3.MessageEvent
import app.speech3.SpeechRecognizedClosedAnswer
import app.speech3.SpeechRecognizedOpenAnswer
import audio.SpeechEngine
import crash.CrashReporter
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Starts and stops listening through the [SpeechEngineSelector] and reports
 * recognized answers to the question screen.
 */
class SpeechRecognitionController(
    context: Context,
    recognizerDispatcher: SpeechEngineSelector,
    private val appBuildConfig: AppBuildConfig,
    internal val analyticsHandler: ExerciseAnalyticsHandler,
) {

    /**
     * Same selector as the constructor argument, and the source of the recognizers that
     * stopListening halts.
     */
    internal val dispatcher = recognizerDispatcher

    /**
     * No-speech timer of the current round, or null when none is running.
     */
    internal var timeoutJob: Job? = null
    private var listenJob: Job? = null

    internal val engineState = dispatcher.engineHolder

    val recognitionState = dispatcher.recognitionState
    /**
     * Cancels both jobs and nulls them, so calling it again does nothing.
     */
    fun clearListeners() {
        Timber.d("Clearing SpeechRecognizer listeners")
        listenJob?.cancel()
        timeoutJob?.cancel()

        timeoutJob = null
        listenJob = null
    }

    fun startListening(
        question: SessionQuestion,
        scope: CoroutineScope,
        listener: OnSpeechRecognized,
        shouldListen: Boolean
    ) {
        // Only a listening round cancels earlier jobs and starts a timer; the listen job below is
        // launched either way.
        if (shouldListen) {
            clearListeners()

            // Questions waiting for user interaction on the remote engine use the default timeout
            val timeout =
                if (question.type == ExerciseQuestionType.WaitForUserInteraction && engineState.value == SpeechEngine.RemoteGoogleCloud) {
                    // A WaitForUserInteraction question, while engineState holds
                    // RemoteGoogleCloud, waits SESSION_TIMEOUT instead of its own delay.
                    SESSION_TIMEOUT
                } else {
                    // A delayForNoSpeechRecognized of 8 gives an 8-second timeout.
                    question.delayForNoSpeechRecognized.toDuration(DurationUnit.SECONDS)
                }

            Timber.d("Start speech not recognized timer for $timeout")

            timeoutJob?.cancel()
            timeoutJob = scope.launch {
                TimeoutHandlerCoroutine(
                    timeout = timeout,
                    controller = this@SpeechRecognitionController,
                    listener = listener
                )
            }
        }

        val engine = engineState.value
        analyticsHandler.analytics.logEvent(Started(engine))

        // Replaces listenJob with the new round's coroutine, run in the caller's scope.
        listenJob = scope.launch {
            AwaitListeningCoroutine(
                controller = this@SpeechRecognitionController,
                question = question,
                scope = scope,
                listener = listener,
            )
        }
    }

    /**
     * Hands the listener a closed answer's value, or null and the words of an open answer, and ends
     * the no-speech timer and the listen job.
     */
    fun deliverResult(result: MessageEvent, listener: OnSpeechRecognized) {
        Timber.d("Reporting result: $result")
        Timber.d("QuestionViewModel onRecognized called")

        // Message events of any other kind reach no listener but still end the round below.
        if (result is SpeechRecognizedClosedAnswer) {
            listener.onRecognized(result.questionValue.value, null)
        } else if (result is SpeechRecognizedOpenAnswer) {
            // An open answer has no value of its own: the question's default answer stands for it.
            listener.onRecognized(null, result.answer)
        }
        // Ending the jobs here keeps the timer from firing after an answer has been delivered.
        clearListeners()
    }

    /**
     * When shouldClearListeners is false, the recognizers stop but the timer and listen jobs keep
     * running.
     */
    fun stopListening(shouldClearListeners: Boolean) {
        val engine = dispatcher.engineHolder.value
        val appState = CrashReporter.appStateSummary()
        CrashReporter.log("Stop listening to user with $engine engine. $appState")

        // Checking isInitialized avoids creating the local recognizer just to stop it; its
        // listener is then detached.
        if (dispatcher.localRecognizer.speechRecognizer.isInitialized()) {
            dispatcher.localRecognizer.speechRecognizer.value.stopListening()
            dispatcher.localRecognizer.speechRecognizer.value.cancel()
            dispatcher.localRecognizer.speechRecognizer.value.setRecognitionListener(null)
        }

        // The remote recorder is stopped whatever engine is current.
        dispatcher.remoteRecognizer.stopRecording(true)

        if (shouldClearListeners) {
            clearListeners()
        }
    }
}
