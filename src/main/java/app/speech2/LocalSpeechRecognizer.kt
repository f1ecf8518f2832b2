package app.speech2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import app.exercise.model.SessionQuestion
import app.speech3.AudioLevelChange
import app.speech3.NotRecognizedResult
import app.speech3.RecognitionOutcome
import app.speech3.SpeechNotAvailable
import audio.SpeechEngine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The device's own recognizer (android.speech). The SpeechRecognizer is made on first use, on the
 * main thread, where listening must run; stopping it is the caller's (stopListening, cancel).
 */
class LocalSpeechRecognizer(private val context: Context) {

    val speechRecognizer: Lazy<SpeechRecognizer> = lazy { SpeechRecognizer.createSpeechRecognizer(context) }

    /**
     * One utterance: microphone levels while it lasts, then what it answers to [question]. A device
     * with no recognizer, or none for the language, reports [SpeechNotAvailable] as permanent.
     */
    fun listen(question: SessionQuestion): Flow<RecognitionOutcome> = callbackFlow {
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            send(SpeechNotAvailable(SpeechEngine.LocalAndroid, true))
            close()
        } else {
            val recognizer = speechRecognizer.value
            recognizer.setRecognitionListener(object : RecognitionListener {
                override fun onReadyForSpeech(params: Bundle?) {}
                override fun onBeginningOfSpeech() {}
                // rmsdB runs from about -2 (silence) to 10 (loud speech)
                override fun onRmsChanged(rmsdB: Float) {
                    trySend(AudioLevelChange((rmsdB / 10f).coerceIn(0f, 1f)))
                }
                override fun onBufferReceived(buffer: ByteArray?) {}
                override fun onEndOfSpeech() {}
                override fun onError(error: Int) {
                    val outcome = when (error) {
                        SpeechRecognizer.ERROR_NO_MATCH, SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> NotRecognizedResult.instance
                        else -> SpeechNotAvailable(
                            SpeechEngine.LocalAndroid,
                            error == SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED || error == SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE,
                        )
                    }
                    trySend(outcome)
                    close()
                }
                override fun onResults(results: Bundle?) {
                    val transcripts = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).orEmpty()
                    trySend(question.matchTranscripts(transcripts))
                    close()
                }
                override fun onPartialResults(partialResults: Bundle?) {}
                override fun onEvent(eventType: Int, params: Bundle?) {}
            })
            recognizer.startListening(
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.packageName)
            )
        }
        awaitClose {}
    }
}
