package app.auth3

import androidx.datastore.preferences.core.edit
import app.alarms.sync.RefreshWhatsNewBlock
import app.alarms.sync.TransformFlow
import app.alarms.sync.WhatsNewStore
import app.config2.AppBuildConfig
import app.feature.flow.ObservedFlow

class WhatsNewRepository(
    private val appBuildConfig: AppBuildConfig,
    private val whatsNewStore: WhatsNewStore,
) {

    /**
     * Each call builds a new wrapper chain over the whats-new DataStore data.
     */
    fun observeWhatsNew() =
        ObservedFlow(
            TransformFlow(
                TransformFlow(whatsNewStore.dataStore.data, 13),
                14,
            ),
            17,
            2,
        )

    /**
     * DataStore applies the edit as one atomic read-modify-write.
     */
    suspend fun refreshWhatsNew() {
        whatsNewStore.dataStore.edit(RefreshWhatsNewBlock(17, null))
    }
}
