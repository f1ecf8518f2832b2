/*
 * Derives flows from the googleCloudTokenStore preferences, and syncState emits (sync,
 * accessToken) pairs whenever either value changes.
 */
package app.alarms.sync

import android.content.Context
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class AlarmSyncRepository(appContext: Context) {
    val dataStore = appContext.dataStore

    val syncFlow: Flow<*>

    val syncState: Flow<Pair<Any?, Any?>>

    init {
        val tokenFlow = dataStore.data.map { it[accessTokenKey] }.distinctUntilChanged()
        // This is true when expireIn is absent or at or before now. Now is read only when
        // preferences change, so expiry passing on its own emits nothing.
        syncFlow = dataStore.data.map { it[expireInKey] }.map { it == null || it <= Date().time }.distinctUntilChanged()
        syncState = combine(tokenFlow, syncFlow) { accessToken, sync ->
            Pair(sync, accessToken)
        }
    }
}
