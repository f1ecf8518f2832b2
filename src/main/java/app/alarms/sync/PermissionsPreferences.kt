package app.alarms.sync

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.flow.map

/**
 * The permissions store (the one PermissionsStore names): when the notification prompt was last
 * answered with "not now", as an ISO local date-time.
 */
class PermissionsPreferences(appContext: Context) {
    @Suppress("UNCHECKED_CAST")
    val dataStore: DataStore<Preferences> =
        (PermissionsStore.permissionsDataStore as ReadOnlyProperty<Context, DataStore<Preferences>>)
            .getValue(appContext, PermissionsStore.dataStoreProperties[0])

    /**
     * Null until the prompt was first put off.
     */
    fun observeLastPromptTime(): Flow<LocalDateTime?> =
        dataStore.data.map { preferences ->
            preferences[PermissionsStore.lastNotificationRequestDateKey]?.let { LocalDateTime.parse(it, DateTimeFormatter.ISO_LOCAL_DATE_TIME) }
        }

    suspend fun saveLastPromptTime(time: LocalDateTime) {
        dataStore.edit { it[PermissionsStore.lastNotificationRequestDateKey] = time.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME) }
    }
}
