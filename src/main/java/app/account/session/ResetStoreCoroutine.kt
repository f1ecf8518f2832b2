/*
 * Applies ClearPreferencesEdit to the app-start store's preference DataStore in a single edit
 * call.
 */
package app.account.session

import androidx.datastore.preferences.core.edit
import app.alarms.sync.AppStartStore
import app.alarms.sync.ClearPreferencesEdit

class ResetStoreCoroutine(private val store: AppStartStore) {

    suspend fun run() {
        store.dataStore.edit(ClearPreferencesEdit)
    }
}
