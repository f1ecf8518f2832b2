package app.analytics.cache

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The preferences that hold analytics events cached while the user is signed out. */
class AnalyticsCacheStore(val dataStore: DataStore<Preferences>)
