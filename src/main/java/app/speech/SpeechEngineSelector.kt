package app.speech

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.alarms.sync.AppStartStore
import app.analytics.ExerciseAnalyticsHandler
import app.analytics.events.EngineRedirect
import app.exercise.model.SessionQuestion
import app.speech2.LocalSpeechRecognizer
import app.speech2.RemoteSpeechRecognizer
import app.speech3.RecognitionOutcome
import app.speech3.SpeechNotAvailable
import audio.SpeechEngine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * The speech engine a question listens with: the device's own recognizer, until it reports that it
 * can never listen (no recognizer, or none for the language); then, when [cloudEnabled], Google
 * Cloud's, which is saved in [recognitionStore] as the default from then on.
 */
class SpeechEngineSelector(
    val localRecognizer: LocalSpeechRecognizer,
    val remoteRecognizer: RemoteSpeechRecognizer,
    val recognitionStore: AppStartStore,
    val analyticsHandler: ExerciseAnalyticsHandler,
    val cloudEnabled: Boolean = true,
) {
    private val engine = MutableStateFlow(SpeechEngine.LocalAndroid)

    val engineHolder: StateFlow<SpeechEngine> = engine

    /** What the question screen shows of the recognizer. */
    val recognitionState = MutableStateFlow(RecognitionState())

    /** One utterance with the current engine (see [SpeechEngineSelector]). */
    fun startListening(question: SessionQuestion): Flow<RecognitionOutcome> = flow {
        if (recognitionStore.dataStore.data.first()[remoteEngineDefaultKey] == true) {
            engine.value = SpeechEngine.RemoteGoogleCloud
        }
        val current = engine.value
        val outcomes = if (current == SpeechEngine.LocalAndroid) localRecognizer.listen(question) else remoteRecognizer.listen(question)
        outcomes.collect { outcome ->
            if (outcome is SpeechNotAvailable && outcome.source == SpeechEngine.LocalAndroid && outcome.enginePermanentlyInvalid && cloudEnabled) {
                Timber.w("Engine $current not available. Redirecting to ${SpeechEngine.RemoteGoogleCloud} engine")
                recognitionStore.dataStore.edit { it[remoteEngineDefaultKey] = true }
                analyticsHandler.analytics.logEvent(EngineRedirect(current, SpeechEngine.RemoteGoogleCloud))
                engine.value = SpeechEngine.RemoteGoogleCloud
                emitAll(remoteRecognizer.listen(question))
            } else {
                emit(outcome)
            }
        }
    }

    companion object {
        val remoteEngineDefaultKey = booleanPreferencesKey("speech_remote_engine_default")
    }
}
