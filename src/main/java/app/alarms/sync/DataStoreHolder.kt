/*
 * Chooses the alternate preferences store when mode is exactly 1 and the default store for every
 * other value. It then wraps that store's data in PreferenceMappedFlow to build firstFlow and
 * secondFlow.
 */
package app.alarms.sync

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/** The mode selects which preferences store backs the two flows. */
class DataStoreHolder(appContext: Context, mode: Int) {
    val dataStore: DataStore<Preferences>
    val firstFlow: Flow<*>
    val secondFlow: Flow<*>

    init {
        if (mode != 1) {
            dataStore = appContext.defaultDataStore
            firstFlow = PreferenceMappedFlow(dataStore.data, 8)
            // Here secondFlow nests two wrappers, while the mode 1 branch uses one.
            secondFlow = PreferenceMappedFlow(PreferenceMappedFlow(dataStore.data, 9), 10)
        } else {
            dataStore = appContext.alternateDataStore
            firstFlow = PreferenceMappedFlow(dataStore.data, 11)
            secondFlow = PreferenceMappedFlow(dataStore.data, 12)
        }
    }
}
