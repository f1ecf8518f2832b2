package debugsettings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.alarms.sync.DebugSettingsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The debug menu's switches, kept in the debug settings store. The mock subscription switch is only
 * stored here: it grants no access.
 */
class DebugSettingsRepository(val dataStore: DataStore<Preferences>) {

    val debugSettings: Flow<DebugSettings> = dataStore.data.map { preferences ->
        DebugSettings(isMockSubscriptionEnabled = preferences[DebugSettingsStore.mockSubscriptionRepositoryKey] ?: false)
    }

    suspend fun setMockSubscriptionEnabled(isEnabled: Boolean) {
        dataStore.edit { it[DebugSettingsStore.mockSubscriptionRepositoryKey] = isEnabled }
    }
}
