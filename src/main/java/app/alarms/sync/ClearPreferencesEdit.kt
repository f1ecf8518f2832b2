package app.alarms.sync

import androidx.datastore.preferences.core.MutablePreferences

/** DataStore edit that removes every stored preference (the same step as ClearAllPreferencesEdit). */
val ClearPreferencesEdit: suspend (MutablePreferences) -> Unit = { it.clear() }
