package app.alarms.sync

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/** The preferences file that AlarmIdStore keeps the ids of scheduled alarms in. */
val Context.alarmIdStore: DataStore<Preferences> by preferencesDataStore(name = "alarmIdStore")

/** The JSON array of the scheduled alarms' ids. */
val setAlarmsKey = stringPreferencesKey("set_alarms")
