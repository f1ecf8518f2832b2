/*
 * Holds one preferences file and the key under which the seen version goes; the class reads and
 * writes nothing itself.
 */
package app.alarms.sync

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate keeps one store per process for this file name, so every instance shares it.
 */
private val Context.whatsNewDataStore: DataStore<Preferences> by preferencesDataStore(name = "whatsNewStore")

/**
 * Keeps the app version whose what's-new pages the user has seen.
 */
class WhatsNewStore(appContext: Context) {
    val dataStore: DataStore<Preferences> = appContext.whatsNewDataStore

    companion object {
        val shownVersionKey = stringPreferencesKey("whats_new_shown_version")
    }
}
