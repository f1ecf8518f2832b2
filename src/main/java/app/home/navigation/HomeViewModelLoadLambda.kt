package app.home.navigation

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.zalvara.reverihealth.feature.home.presentation.viewmodel.HomeViewModel

/**
 * Set while the user has put the trial (subscription) prompt away.
 */
val DISMISSED_TRIAL_BANNER = booleanPreferencesKey("isTrialBannerDismissed")

suspend fun HomeViewModel.load() {
    // Each load resets the dismissed flag, so the trial banner can show again.
    trialAccessStore.dataStore.edit {
        it[DISMISSED_TRIAL_BANNER] = false
    }
}
