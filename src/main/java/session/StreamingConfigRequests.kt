/*
 * Builds the one configuration message that opens a streaming recognition call and emits it into
 * the given collector. It takes the recognizer route from the client and asks for US English with
 * the short model. It declares LINEAR16 audio at 16000 Hz mono, adds inline hint phrases when
 * there are any, and turns on interim results. SpeechRecognizerClient calls collect from onStart,
 * so this message comes before every audio chunk.
 */
package session

import kotlinx.coroutines.flow.FlowCollector
import com.google.cloud.speech.v2.ExplicitDecodingConfig as AudioConfig
import com.google.cloud.speech.v2.ExplicitDecodingConfig.AudioEncoding
import com.google.cloud.speech.v2.SpeechAdaptation.AdaptationPhraseSet as PhraseSet
import com.google.cloud.speech.v2.RecognitionConfig
import com.google.cloud.speech.v2.SpeechAdaptation
import com.google.cloud.speech.v2.PhraseSet as SpeechContext
import com.google.cloud.speech.v2.PhraseSet.Phrase
import com.google.cloud.speech.v2.StreamingRecognitionConfig
import com.google.cloud.speech.v2.StreamingRecognitionFeatures
import com.google.cloud.speech.v2.StreamingRecognizeRequest

/**
 * Emits the initial configuration request of a streaming recognition session.
 */
class StreamingConfigRequests(
    private val client: SpeechRecognizerClient,
    private val phrases: List<String>
) {

    /**
     * Builders are created fresh on each call, so every collection emits its own single request.
     */
    suspend fun collect(collector: FlowCollector<StreamingRecognizeRequest>) {
        val req = StreamingRecognizeRequest.newBuilder()
        req.setRecognizer(client.cloudRecognizerRoute)
        val streamingConfig = StreamingRecognitionConfig.newBuilder()
        val recognitionConfig = RecognitionConfig.newBuilder()
        recognitionConfig.addLanguageCodes("en-US")
        val audioConfig = AudioConfig.newBuilder()
        audioConfig.setEncoding(AudioEncoding.LINEAR16)
        // The audio chunks sent later must match this format: 16-bit samples at 16000 Hz on one
        // channel make one second of audio 32000 bytes.
        audioConfig.setSampleRateHertz(16000)
        audioConfig.setAudioChannelCount(1)
        recognitionConfig.setExplicitDecodingConfig(audioConfig.build())
        recognitionConfig.setModel("short")

        // Hint phrases are only attached when there are any
        if (phrases.isNotEmpty()) {
            val speechAdaptation = SpeechAdaptation.newBuilder()
            val phraseSet = PhraseSet.newBuilder()
            val phrasesJ = SpeechContext.newBuilder()
            // Each phrase becomes one Phrase with only its value set, in list order. Duplicates
            // stay separate entries.
            for (phrase in phrases) {
                val phraseWeight = Phrase.newBuilder()
                phraseWeight.setValue(phrase)
                phrasesJ.addPhrases(phraseWeight.build())
            }
            // The inline set is wrapped in an adaptation phrase set, which goes into the
            // adaptation attached to the recognition config.
            phraseSet.setInlinePhraseSet(phrasesJ.build())
            speechAdaptation.addPhraseSets(phraseSet.build())
            recognitionConfig.setAdaptation(speechAdaptation.build())
        }
        val recognizeFeatures = StreamingRecognitionFeatures.newBuilder()
        // Interim results make the server send partial hypotheses before the final one.
        recognizeFeatures.setInterimResults(true)
        streamingConfig.setConfig(recognitionConfig.build())
        streamingConfig.setStreamingFeatures(recognizeFeatures.build())
        req.setStreamingConfig(streamingConfig.build())
        collector.emit(req.build())
    }
}
