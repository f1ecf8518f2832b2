package app.alarms.sync

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * A preferences store wrapping its own DataStore (the sessions-completed, permissions and
 * delete-account stores...); each caller uses the keys of its own values.
 */
class SessionsCompletedStore2(val dataStore: DataStore<Preferences>) {

    /** Removes every value of this store. */
    suspend fun clear() {
        dataStore.edit { it.clear() }
    }

    companion object {
        /** Set while the account deletion waits for the sign-in link it mailed. */
        val DELETE_ACCOUNT_KEY: Preferences.Key<Boolean> = DeleteAccountStore.shouldDeleteAccountKey
    }
}
