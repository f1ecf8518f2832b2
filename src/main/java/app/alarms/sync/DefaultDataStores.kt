package app.alarms.sync

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import preferences.appearanceModeDataStore

/**
 * The app's default preferences store (DataStoreHolder's store for every mode but 1): the main
 * screen's events, the activity tab's badge, the completed sessions and the trial-access flags keep
 * their keys in it.
 */
val Context.defaultDataStore: DataStore<Preferences> by preferencesDataStore(name = "defaultStore")

/** DataStoreHolder's store for mode 1: the appearance mode's store. */
val Context.alternateDataStore: DataStore<Preferences> get() = appearanceModeDataStore
