/*
 * Stores the debug override of the speech engine as the enum's name. The flow maps that name back
 * to the engine, and writing null removes the key, so the flow then emits null.
 */
package app.alarms.sync

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import audio.SpeechEngine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The speech recognition store: the engine chosen in the debug menu overrides the remote config's,
 * and null means no override.
 */
class SpeechEngineStore(val dataStore: DataStore<Preferences>) {

    /**
     * valueOf throws on a stored name that is no longer an enum constant, and that error ends the
     * flow.
     */
    val selectedSpeechRecognition: Flow<SpeechEngine?> = dataStore.data.map { preferences ->
        preferences[overrideEngineKey]?.let { SpeechEngine.valueOf(it) }
    }

    suspend fun updateSpeechRecognition(speechEngine: SpeechEngine?) {
        dataStore.edit { preferences ->
            if (speechEngine == null) preferences.remove(overrideEngineKey) else preferences[overrideEngineKey] = speechEngine.name
        }
    }

    companion object {
        @JvmField
        val defaultToRemoteEngineKey: Preferences.Key<Boolean> = SpeechRecognitionPreferencesKt.defaultToRemoteEngineKey

        @JvmField
        val overrideEngineKey: Preferences.Key<String> = SpeechRecognitionPreferencesKt.overrideEngineKey
    }
}
