package app.alarms.sync

import androidx.datastore.preferences.core.Preferences

/** The trial banner store's keys, as the preference mappers in this package read them. */
object TrialStore {
    val hasFullAccessToTrialKey: Preferences.Key<Boolean> = TrialBannerPreferencesKt.hasFullAccessToTrialKey

    val isTrialBannerDismissedKey: Preferences.Key<Boolean> = TrialBannerPreferencesKt.isTrialBannerDismissedKey
}
