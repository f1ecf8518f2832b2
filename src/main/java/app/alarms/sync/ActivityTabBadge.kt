package app.alarms.sync

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The activity tab badge's store key: when the tab was last visited, in seconds of local wall time.
 */
object LastRequestStore {
    val lastRequestKey: Preferences.Key<Long> = longPreferencesKey("activity_tab_last_visited")
}

/**
 * Marks the activity tab as visited now, which hides its badge.
 */
suspend fun SessionsCompletedStore2.setLastRequestTimestamp() {
    dataStore.edit { it[LastRequestStore.lastRequestKey] = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC) }
}

/**
 * Forgets the visit, so the badge shows again (a reminder is due today).
 */
suspend fun SessionsCompletedStore2.removeActivityTabVisited() {
    dataStore.edit { it.remove(LastRequestStore.lastRequestKey) }
}

/**
 * True while the activity tab has not been visited since the badge was last raised.
 */
fun SessionsCompletedStore2.observeActivityTabBadgeVisible(): Flow<Boolean> =
    dataStore.data.map { it[LastRequestStore.lastRequestKey] == null }.distinctUntilChanged()
