package app.alarms.sync

import android.content.Context
import flows.MappedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class AlarmSyncRepository(appContext: Context) {
    private val dataStore = appContext.dataStore

    val syncFlow: Flow<*>

    val syncState: Flow<Pair<Any?, Any?>>

    init {
        val tokenFlow = MappedFlow(dataStore.data, 23).distinctUntilChanged()
        syncFlow = MappedFlow(MappedFlow(MappedFlow(dataStore.data, 24), 25), 26).distinctUntilChanged()
        // This emits only after both flows have emitted once, then on each distinct change of
        // either. The pair holds sync first and the token second.
        syncState = combine(tokenFlow, syncFlow) { accessToken, sync ->
            Pair(sync, accessToken)
        }
    }
}
