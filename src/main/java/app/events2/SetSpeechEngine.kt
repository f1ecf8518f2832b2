/*
 * Stores the chosen speech engine as an override in the speech recognition store.
 */
package app.events2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.alarms.sync.SetEngineOverrideEdit
import audio.SpeechEngine
import com.zalvara.reverihealth.feature.debugmenu.presentation.home.viewmodel.DebugMenuViewModel

class SetSpeechEngine(
    private val viewModel: DebugMenuViewModel,
    private val engine: SpeechEngine
) {
    suspend operator fun invoke() {
        // Only the preference is written; the debug menu state and bottom sheet stay unchanged,
        // and no view event is emitted.
        viewModel.speechRecognitionStore.apply {
            dataStore.edit(
                SetEngineOverrideEdit(
                    engine, null
                ) as suspend (MutablePreferences) -> Unit
            )
        }
    }
}
