package app.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

// The preference stores that only the view-model DI uses, one file each for the app.
internal val Context.speechEngineDataStore: DataStore<Preferences> by preferencesDataStore(name = "speechEngineStore")
internal val Context.debugSettingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "debugSettingsStore")
internal val Context.ixvoBexStateDataStore: DataStore<Preferences> by preferencesDataStore(name = "ixvoBexStateStore")
/** The signed-out analytics cache's store: its writer is left out of the build; a sign-out clears it. */
internal val Context.analyticsCacheDataStore: DataStore<Preferences> by preferencesDataStore(name = "analyticsCacheStore")
internal val Context.exerciseOptionsDataStore: DataStore<Preferences> by preferencesDataStore(name = "exerciseOptionsStore")
