/*
 * Persists the mock subscription flag in the debug settings store, then mirrors it in the UI state
 * together with a RestartAppEvent.
 */
package app.events2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.alarms.sync.SetBooleanPreferenceAction
import com.zalvara.reverihealth.feature.debugmenu.presentation.home.viewmodel.DebugMenuViewModel

internal class SetMockSubscriptionEnabled(
    private val viewModel: DebugMenuViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        // The cast to the edit lambda type is checked at runtime; if it fails, a
        // ClassCastException is thrown and nothing is written or updated.
        viewModel.debugSettingsStore.dataStore.edit(
            SetBooleanPreferenceAction(
                enabled, null
            ) as suspend (MutablePreferences) -> Unit
        )
        val currentState = viewModel.uiState.value
        viewModel.updateState(
            currentState.copy(
                isMockSubscriptionRepoEnabled = enabled,
                viewEvent = RestartAppEvent.instance
            )
        )
    }
}
