package preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.appearance.AppearanceMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The preferences file that holds the chosen appearance mode. */
val Context.appearanceModeDataStore: DataStore<Preferences> by preferencesDataStore(name = "appearanceModeStore")

/**
 * The appearance mode the user chose; [AppearanceMode.SYSTEM] until one is saved, or when the
 * stored value names no mode.
 */
class AppearanceModeStore(private val dataStore: DataStore<Preferences>) {

    fun observeAppearanceMode(): Flow<AppearanceMode> =
        dataStore.data.map { preferences -> toMode(preferences[appearanceModeKey]) }.distinctUntilChanged()

    suspend fun readAppearanceMode(): AppearanceMode = observeAppearanceMode().first()

    suspend fun saveAppearanceMode(mode: AppearanceMode) {
        dataStore.edit { it[appearanceModeKey] = mode.value }
    }

    private fun toMode(value: String?): AppearanceMode =
        AppearanceMode.entries.firstOrNull { it.value == value } ?: AppearanceMode.SYSTEM

    companion object {
        private val appearanceModeKey = stringPreferencesKey("appearanceMode")
    }
}
