/*
 * Runs three DataStore-backed stores in one blocking coroutine test, each on its own
 * newDataStore(). After every write it reads the first value each flow emits.
 */
package debugsettings

import app.alarms.sync.SpeechEngineStore
import app.exercise2.Environment
import audio.SpeechEngine
import exercisebucket.ObserveIxvoBexStateUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import settings.testing.newDataStore

/** The debug menu's switches are written to their stores and read back, and clear to the defaults. */
class DebugStoresTest {

    @Test
    fun debugChoicesAreWrittenAndCleared() = runBlocking {
        val settings = DebugSettingsRepository(newDataStore())
        // A store with nothing written yields DebugSettings(false).
        assertEquals(DebugSettings(false), settings.debugSettings.first())
        settings.setMockSubscriptionEnabled(true)
        assertEquals(DebugSettings(true), settings.debugSettings.first())

        val speech = SpeechEngineStore(newDataStore())
        speech.updateSpeechRecognition(SpeechEngine.LocalAndroid)
        assertEquals(SpeechEngine.LocalAndroid, speech.selectedSpeechRecognition.first())
        // Passing null clears the choice, so the read value is null rather than a default engine.
        speech.updateSpeechRecognition(null)
        assertNull(speech.selectedSpeechRecognition.first())

        val bucket = ObserveIxvoBexStateUseCase(newDataStore())
        // Production is the value before any write, and reset() must bring it back after Staging.
        assertEquals(Environment.Production, bucket.exerciseBucket.first())
        bucket.updateExerciseBucket(Environment.Staging)
        assertEquals(Environment.Staging, bucket.exerciseBucket.first())
        bucket.reset()
        assertEquals(Environment.Production, bucket.exerciseBucket.first())
    }
}
