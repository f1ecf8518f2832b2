package app.alarms.sync

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.exercise.model.IxvoBex
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * A preferences store: each instance wraps its own DataStore (the pending login email store, the
 * reminders store, the credits store, the app-start store...), and each caller uses the members of
 * its own values.
 */
class AppStartStore(
    val dataStore: DataStore<Preferences>,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /** The email a sign-in link was last sent to, or null when none is pending. */
    fun get(): Flow<String?> = dataStore.data.map { it[pendingEmailKey] }

    suspend fun savePendingEmail(email: String) {
        dataStore.edit { it[pendingEmailKey] = email }
    }

    suspend fun clearPendingEmail() {
        dataStore.edit { it.remove(pendingEmailKey) }
    }

    fun remindersFlow(): Flow<List<IxvoBex>> = dataStore.data.map { preferences ->
        preferences[remindersKey]?.let { json.decodeFromString<List<IxvoBex>>(it) } ?: emptyList()
    }

    suspend fun saveReminders(reminders: List<IxvoBex>) {
        dataStore.edit { it[remindersKey] = json.encodeToString(reminders) }
    }

    suspend fun clearReminders() {
        dataStore.edit { it.remove(remindersKey) }
    }

    suspend fun clearCredit() {
        dataStore.edit { it.remove(creditsKey) }
    }

    /** Whether the last run finished its on-start tasks; the flag is cleared as it is read. */
    suspend fun getCallOnStartTasksHasCompletedAndReset(): Boolean {
        val completed = dataStore.data.first()[startTasksCompletedKey] ?: false
        resetStartState()
        return completed
    }

    suspend fun resetStartState() {
        dataStore.edit { it.remove(startTasksCompletedKey) }
    }

    companion object {
        val pendingEmailKey = stringPreferencesKey("pending_login_email")
        val remindersKey = stringPreferencesKey("reminders")
        val creditsKey = stringPreferencesKey("credits")
        val startTasksCompletedKey = booleanPreferencesKey("call_on_start_tasks_has_completed")
        private val json = Json { ignoreUnknownKeys = true }
    }
}
