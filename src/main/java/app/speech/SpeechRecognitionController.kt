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
import app.speech3.SpeechRecognizedAnswer
import app.speech3.SpeechRecognizedClosedAnswer
import app.speech3.SpeechRecognizedOpenAnswer
import audio.SpeechEngine
import crash.CrashReporter
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Starts and stops listening through the [SpeechEngineSelector] and reports
 * recognized answers to the question screen.
 */
class SpeechRecognitionController(
    context: Context,
    recognizerDispatcher: SpeechEngineSelector,
    private val appBuildConfig: AppBuildConfig,
    private val analyticsHandler: ExerciseAnalyticsHandler,
) {

    private val dispatcher = recognizerDispatcher

    private var timeoutJob: Job? = null
    private var listenJob: Job? = null

    private val engineState = dispatcher.engineHolder


    /**
     * Can be called when nothing is running; both jobs end up null so a later start begins with no
     * leftover timer or listener.
     */
    fun clearListeners() {
        Logger.tree.d("Clearing SpeechRecognizer listeners")
        listenJob?.cancel()
        timeoutJob?.cancel()

        timeoutJob = null
        listenJob = null
    }

    /**
     * With shouldListen false, earlier jobs are left as they are and no timeout is armed, but the
     * Started event is still logged and a listen job is still launched.
     */
    fun startListening(
        question: SessionQuestion,
        scope: CoroutineScope,
        listener: OnSpeechRecognized,
        shouldListen: Boolean
    ) {
        if (shouldListen) {
            // Clearing first keeps a timer or listen job from an earlier question from firing for
            // this one.
            clearListeners()

            // Questions waiting for user interaction on the remote engine use the default timeout
            val timeout =
                if (question.type == ExerciseQuestionType.WaitForUserInteraction && engineState.value == SpeechEngine.RemoteGoogleCloud) {
                    TimeoutDefaults.SESSION_TIMEOUT
                } else {
                    // The delay is given in whole seconds, so a value of 8 becomes an 8 second
                    // timeout.
                    question.delayForNoSpeechRecognized.toDuration(DurationUnit.SECONDS)
                }

            Logger.tree.d("Start speech not recognized timer for $timeout")

            timeoutJob?.cancel()
            timeoutJob = scope.launch {
                TimeoutHandlerCoroutine(
                    timeout = timeout,
                    controller = this@SpeechRecognitionController,
                    listener = listener
                )
            }
        }

        // The engine is read when listening starts, so the Started event names the engine in use
        // at that moment.
        val engine = engineState.value
        analyticsHandler.analytics.log(Started(engine))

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
     * Analytics are logged only for a non-blank question id and a non-null exercise id, but the
     * answer event is posted to the view model either way.
     */
    fun deliverResult(result: SpeechRecognizedAnswer, listener: OnSpeechRecognized) {
        Logger.tree.d("Reporting result: $result")
        Logger.tree.d("QuestionViewModel onRecognized called")

        val viewModel = listener.viewModel
        val answerAnalytics = viewModel.answerAnalyticsHandler
        if (result is SpeechRecognizedClosedAnswer) {
            val questionId = viewModel.currentQuestion?.id
            val answer = result.answer
            if (questionId != null && !questionId.isBlank()) {
                val session = answerAnalytics.exerciseSession
                val exerciseId = session.exercise.id
                if (exerciseId != null) {
                    answerAnalytics.analytics.log(
                        ExerciseAnsweredQuestion(
                            exerciseId,
                            answerAnalytics.userProvider.userId,
                            session.sessionId,
                            session.currentVariantPackage()?.variantId,
                            session.currentVariantPackage()?.version,
                            questionId,
                            answer.id,
                            answer.text,
                        )
                    )
                }
            }
            val currentState = viewModel.state.value
            // The second argument is false here and true for open answers.
            viewModel.updateState(currentState.copy(answerEvent = OnAnswerEvent(answer.id, false)))
        } else if (result is SpeechRecognizedOpenAnswer) {
            val questionId = viewModel.currentQuestion?.id
            if (questionId != null && !questionId.isBlank()) {
                val text = result.text
                if (!text.isBlank()) {
                    val session = answerAnalytics.exerciseSession
                    val exerciseId = session.exercise.id
                    if (exerciseId != null) {
                        answerAnalytics.analytics.log(
                            ExerciseAnsweredOpenQuestion(
                                exerciseId,
                                answerAnalytics.userProvider.userId,
                                questionId,
                                text.take(100),
                                session.sessionId,
                                session.currentVariantPackage()?.variantId,
                                session.currentVariantPackage()?.version,
                            )
                        )
                    }
                }
            }
            val currentState = viewModel.state.value
            // Falls back to 0 when there is no current question or it has no open answer id.
            val openAnswerId = viewModel.currentQuestion?.openAnswerId ?: 0
            viewModel.updateState(currentState.copy(answerEvent = OnAnswerEvent(openAnswerId, true)))
        }
        // Cancels the no-speech timer once an answer has been handled, so it cannot fire for an
        // answered question.
        clearListeners()
    }

    fun stopListening2(shouldClearListeners: Boolean) {
        val engine = dispatcher.engineHolder.value
        val appState = CrashReporter.appStateSummary()
        CrashReporter.log("Stop listening to user with $engine engine. $appState")

        // Checking isInitialized avoids creating the local recognizer just to stop it.
        if (dispatcher.localRecognizer.speechRecognizer.isInitialized()) {
            dispatcher.localRecognizer.speechRecognizer.value.stopListening()
            dispatcher.localRecognizer.speechRecognizer.value.cancel()
            // Detaching the listener stops further callbacks from the local recognizer reaching
            // the old listener.
            dispatcher.localRecognizer.speechRecognizer.value.setRecognitionListener(null)
        }

        dispatcher.remoteRecognizer.stopRecording(true)

        if (shouldClearListeners) {
            clearListeners()
        }
    }
}
