package app.speech

import app.exercise.model.SessionQuestion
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
    listener.onRecognized(null, null)
    controller.stopListening(true)
}

/**
 * Listens for [question] until it is answered: levels go to the recognizer's state, a match is
 * delivered, speech that matched nothing starts listening again, and an engine that can't listen
 * shows its error and stops.
 */
internal suspend fun AwaitListeningCoroutine(controller: SpeechRecognitionController, question: SessionQuestion, scope: CoroutineScope, listener: OnSpeechRecognized) {
    val engine = controller.dispatcher
    var listenAgain = true
    while (listenAgain) {
        listenAgain = false
        engine.startListening(question).collect { outcome ->
            when (outcome) {
                is AudioLevelChange -> engine.recognitionState.update { it.copy(microphoneVolumeScale = 0.8f + 0.5f * outcome.level) }
                is NotRecognizedResult -> listenAgain = true
                is SpeechNotAvailable -> {
                    engine.recognitionState.update {
                        it.copy(notAvailableError = SpeechRecognizerNotAvailableError(ResourceHolder(R.string.speech_recognizer_unavailable), false))
                    }
                    controller.stopListening(true)
                }
                is SpeechRecognized -> {
                    controller.stopListening(false)
                    controller.deliverResult(outcome.data, listener)
                }
            }
        }
    }
}
