package app.auth3

import androidx.datastore.preferences.core.edit
import app.alarms.sync.WhatsNewStore
import app.config2.AppBuildConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class WhatsNewRepository(
    private val appBuildConfig: AppBuildConfig,
    private val whatsNewStore: WhatsNewStore,
) {

    /**
     * True while this version's what's-new pages have not been marked as shown.
     */
    fun observeWhatsNew(): Flow<Boolean> =
        whatsNewStore.dataStore.data
            .map { it[WhatsNewStore.shownVersionKey] != appBuildConfig.versionName }
            .distinctUntilChanged()

    /**
     * DataStore applies the edit as one atomic read-modify-write. A first run has nothing stored
     * and takes the current version as seen, so a new install shows no what's-new pages.
     */
    suspend fun refreshWhatsNew() {
        whatsNewStore.dataStore.edit {
            if (it[WhatsNewStore.shownVersionKey] == null) it[WhatsNewStore.shownVersionKey] = appBuildConfig.versionName
        }
    }

    suspend fun markAsShown() {
        whatsNewStore.dataStore.edit { it[WhatsNewStore.shownVersionKey] = appBuildConfig.versionName }
    }
}
