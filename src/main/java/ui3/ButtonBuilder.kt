package ui3

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** Static helpers that the Java store holders call for their preference keys. */
object ButtonBuilder {
    @JvmStatic
    fun booleanKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

    @JvmStatic
    fun stringKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)
}
