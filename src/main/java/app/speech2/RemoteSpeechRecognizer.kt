package app.speech2

import app.continuation.AudioRecorder
import app.continuation.record
import app.exercise.model.SessionQuestion
import app.speech3.AudioLevelChange
import app.speech3.NotRecognizedResult
import app.speech3.RecognitionOutcome
import app.speech3.SpeechNotAvailable
import audio.AudioCapture
import audio.SpeechEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import session.SpeechEventKind
import session.SpeechRecognizeRequest
import session.SpeechRecognizerClient
import session.SpeechSuccessResponse
import kotlin.math.sqrt

/**
 * Google Cloud's recognizer: streams the microphone through [recognizerClient], with the question's
 * intent values as phrase hints, until a final result or the end of speech.
 */
class RemoteSpeechRecognizer(
    private val audioRecorder: AudioRecorder,
    private val recognizerClient: SpeechRecognizerClient,
    private val appScope: CoroutineScope,
) {

    /**
     * One utterance: microphone levels while it lasts, then what it answers to [question]
     * ([NotRecognizedResult] when speech ended with no transcript). A stream that fails (no token,
     * no network, cancelled) reports [SpeechNotAvailable], not permanent.
     */
    fun listen(question: SessionQuestion): Flow<RecognitionOutcome> = channelFlow {
        val audio = audioRecorder.record()
            .onEach { send(AudioLevelChange(level(it))) }
            .map { SpeechRecognizeRequest(it.data, it.size) }
        var outcome: RecognitionOutcome? = null
        recognizerClient.streamRecognize(audio, question.flatAnswers).collect { result ->
            if (result is SpeechSuccessResponse) {
                val finalResult = result.finalResult
                if (finalResult != null) {
                    outcome = question.matchTranscripts(finalResult.alternatives.map { it.transcript })
                    stopRecording(false)
                } else if (result.type == SpeechEventKind.SpeechEnd || result.type == SpeechEventKind.StreamEnd) {
                    stopRecording(false)
                }
            } else {
                outcome = SpeechNotAvailable(SpeechEngine.RemoteGoogleCloud, false)
                stopRecording(false)
            }
        }
        send(outcome ?: NotRecognizedResult.instance)
    }

    /** Ends the microphone recording, which ends the stream; [closeChannel] also shuts the gRPC channel. */
    fun stopRecording(closeChannel: Boolean) {
        audioRecorder.isRecording = false
        if (closeChannel) {
            appScope.launch { recognizerClient.closeChannel() }
        }
    }

    /** The chunk's loudness from 0 to 1: its RMS against a loud voice (a quarter of full scale). */
    private fun level(chunk: AudioCapture): Float {
        var sum = 0.0
        val samples = chunk.size / 2
        for (i in 0 until samples) {
            val sample = ((chunk.data[2 * i + 1].toInt() shl 8) or (chunk.data[2 * i].toInt() and 0xff)).toShort().toDouble()
            sum += sample * sample
        }
        val rms = if (samples == 0) 0.0 else sqrt(sum / samples)
        return (rms / 8192.0).coerceIn(0.0, 1.0).toFloat()
    }
}
