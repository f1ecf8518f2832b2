/*
 * Declares the preferences DataStore named googleCloudTokenStore on Context, plus keys for the
 * access token string and its expiry, a Long that is compared with millisecond time.
 */
package app.alarms.sync

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "googleCloudTokenStore",
)

val accessTokenKey = stringPreferencesKey("accessToken")
val expireInKey = longPreferencesKey("expireIn")
