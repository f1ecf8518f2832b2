package app.flow3

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The device's onboarding preferences; cleared once the user has completed onboarding. */
class OnboardingStore(val dataStore: DataStore<Preferences>)
