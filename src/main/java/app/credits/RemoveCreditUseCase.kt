/*
 * Defers a credit by appending it to the JSON list of stored credits in the DataStore, the list
 * CreditsSyncUseCase later replays. Entries are matched by url: a url already stored is reported
 * as CreditAlreadyAdded and the list stays unchanged. Both results carry false, unlike those of
 * AddCreditUseCase, which carry true after creating a credit directly.
 */
package app.credits

import app.alarms.sync.AppStartStore
import androidx.datastore.preferences.core.edit
import app.alarms.sync.StoredCredit
import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.CreditAlreadyAdded
import app.analytics.events.CreditDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber

class RemoveCreditUseCase(
    private val creditsStore: AppStartStore,
    private val appAnalytics: AnalyticsDispatcher,
) {
    suspend fun removeCredit(url: String, exerciseIds: String?): CreditResult {
        // Retrieve current data
        val storedCreditsFlow = creditsStore.dataStore.data.map { preferences ->
            preferences[AppStartStore.creditsKey]?.let { Json.decodeFromString(ListSerializer(StoredCredit.serializer()), it) }
        }
        // A missing key yields null, read as an empty list, so the first deferred credit starts a
        // new list.
        val storedCredits: List<StoredCredit> = storedCreditsFlow.first() ?: emptyList()

        // Check if credit exists
        val existingCredit = storedCredits.find { it.url == url }

        if (existingCredit != null) {
            appAnalytics.logEvent(CreditAlreadyAdded(url, exerciseIds))
            return CreditExists(false)
        }

        // Add new credit
        val updatedCredits = storedCredits.toMutableList().apply {
            add(StoredCredit(url = url, exerciseIds = exerciseIds))
        }
        // Encode updated list to string
        val creditsString = try {
            val creditListSerializer = ListSerializer(StoredCredit.serializer())
            Json.encodeToString(creditListSerializer, updatedCredits)
        } catch (e: Exception) {
            Timber.e(e, "Error when encoding credits to DataStore")
            // A null string skips the DataStore write below; the event and result that follow are
            // unaffected.
            null
        }
        // Update DataStore
        creditsString?.let {
            creditsStore.dataStore.edit { preferences -> preferences[AppStartStore.creditsKey] = it }
        }
        appAnalytics.logEvent(CreditDeferred(url, exerciseIds))
        return CreditSaved(false)
    }
}
