/*
 * Replays credits deferred into the DataStore as a JSON list, handing each url and its exercise
 * ids to AddCreditUseCase, then clears the stored list.
 */
package app.credits

import app.alarms.sync.AppStartStore
import app.alarms.sync.StoredCredit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class CreditsSyncUseCase(
    private val creditsStore: AppStartStore,
    private val addCreditUseCase: AddCreditUseCase,
) {
    suspend fun syncCredits() {
        // Retrieve deferred credits
        // Stored credits as read from the DataStore
        val storedCreditsFlow = creditsStore.dataStore.data.map { preferences ->
            preferences[AppStartStore.creditsKey]?.let { Json.decodeFromString(ListSerializer(StoredCredit.serializer()), it) }
        }
        // first() reads one snapshot of the preferences instead of collecting later updates.
        val deferredCredits = storedCreditsFlow.first()

        // A missing key or an empty list skips the clear call.
        if (deferredCredits.isNullOrEmpty()) return

        deferredCredits.forEach { credit ->
            // Add deferred credit
            addCreditUseCase.addCredit(credit.url, credit.exerciseIds)
        }

        // Clear deferred credits
        creditsStore.clearCredit()
    }
}
