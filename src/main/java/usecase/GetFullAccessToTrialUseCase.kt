package usecase

import androidx.datastore.preferences.core.edit
import app.trialaccess.TrialAccessStore

/**
 * Keeps full access for the rest of a cancelled trial ("continue with full access").
 */
class GetFullAccessToTrialUseCase(private val trialAccessStore: TrialAccessStore) {
    suspend operator fun invoke() {
        trialAccessStore.dataStore.edit { it[TrialAccessStore.hasFullAccessToTrialKey] = true }
    }
}
