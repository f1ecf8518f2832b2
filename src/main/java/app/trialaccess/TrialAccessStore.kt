package app.trialaccess

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The trial preferences: whether the user chose to keep full access after cancelling a trial, and
 * whether the cancelled-trial banner was dismissed. Cleared with the subscription.
 */
class TrialAccessStore(val dataStore: DataStore<Preferences>) {
    /**
     * Whether the user kept full access to a cancelled trial; false until set.
     */
    val data: Flow<Boolean> = dataStore.data.map { it[hasFullAccessToTrialKey] ?: false }

    companion object {
        val hasFullAccessToTrialKey = booleanPreferencesKey("hasFullAccessToTrial")
        val isTrialBannerDismissedKey = booleanPreferencesKey("isTrialBannerDismissed")
    }
}
