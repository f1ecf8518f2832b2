package app.alarms.sync

import androidx.datastore.preferences.core.Preferences

/** The alarms store's value key, which SetAlarmsValueEdit and SetAlarmsTextEdit write. */
object ValueStore {
    val valueKey: Preferences.Key<String> = AlarmsPreferencesKt.alarmsKey
}
