package app.speech

import app.analytics.events.NotAvailable
import app.analytics.events.NotRecognized
import app.analytics.events.SuccessMatch
import app.analytics.events.TimedOut
import app.exercise.model.SessionQuestion
import app.exercise2.ExerciseQuestionType
import app.holder.ResourceHolder
import app.question.OnSpeechRecognized
import app.question.SpeechRecognizerNotAvailableError
import app.speech3.AudioLevelChange
import app.speech3.NotRecognizedResult
import app.speech3.SpeechNotAvailable
import app.speech3.SpeechRecognized
import com.zalvara.reverihealth.R
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import timber.log.Timber

/** How long a question that waits for the user listens on the remote engine before it times out. */
internal val SESSION_TIMEOUT: Duration = 25.seconds

/**
 * The no-speech timer: when [timeout] passes with no answer, the question gets none (null, its
 * default answer) and listening stops.
 */
internal suspend fun TimeoutHandlerCoroutine(timeout: Duration, controller: SpeechRecognitionController, listener: OnSpeechRecognized) {
    kotlinx.coroutines.delay(timeout)
    Timber.d("Speech recognition timed out after $timeout")
    controller.analyticsHandler.analytics.logEvent(TimedOut(controller.dispatcher.engineHolder.value))
    listener.onRecognized(null, null)
    controller.stopListening(true)
}

/**
 * Listens for [question] until it is answered: levels go to the recognizer's state, a match is
 * delivered, speech that matched nothing starts listening again, and an engine that can't listen
 * shows its error and stops. Each outcome but a level is logged with the engine in use (a miss only
 * where the question expects an answer).
 */
internal suspend fun AwaitListeningCoroutine(controller: SpeechRecognitionController, question: SessionQuestion, scope: CoroutineScope, listener: OnSpeechRecognized) {
    val engine = controller.dispatcher
    var listenAgain = true
    while (listenAgain) {
        listenAgain = false
        engine.startListening(question).collect { outcome ->
            val analytics = controller.analyticsHandler.analytics
            val engineInUse = engine.engineHolder.value
            when (outcome) {
                is AudioLevelChange -> engine.recognitionState.update { it.copy(microphoneVolumeScale = 0.8f + 0.5f * outcome.level) }
                is NotRecognizedResult -> {
                    if (question.type != ExerciseQuestionType.WaitForUserInteraction) analytics.logEvent(NotRecognized(engineInUse))
                    listenAgain = true
                }
                is SpeechNotAvailable -> {
                    analytics.logEvent(NotAvailable(engineInUse))
                    engine.recognitionState.update {
                        it.copy(notAvailableError = SpeechRecognizerNotAvailableError(ResourceHolder(R.string.speech_recognizer_unavailable), false))
                    }
                    controller.stopListening(true)
                }
                is SpeechRecognized -> {
                    analytics.logEvent(SuccessMatch(engineInUse))
                    controller.stopListening(false)
                    controller.deliverResult(outcome.data, listener)
                }
            }
        }
    }
}
