package app.credits

import app.alarms.sync.AppStartStore
import app.alarms.sync.SetCreditsStringAction
import app.alarms.sync.StoredCredit
import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.CreditAlreadyAdded
import app.analytics.events.CreditDeferred
import app.session.FlowMapper
import app.ui.compose.CombineFlowBuilder
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import mg.u_2
import v7.l_2
import wj.c_2

class RemoveCreditUseCase(
    private val creditsStore: AppStartStore,
    private val appAnalytics: AnalyticsDispatcher,
) {
    /**
     * Appends the url to the stored credit list. CreditExists(false) means the url was already
     * stored.
     */
    suspend fun removeCredit(url: String, exerciseIds: String?): CreditResult {
        // Retrieve current data
        val storedCreditsFlow = CombineFlowBuilder(
            10,
            FlowMapper(FlowMapper(creditsStore.dataStore.a(), 17), 18),
            creditsStore
        )
        // A null read counts as no stored credits.
        val storedCredits: List<StoredCredit> = u_2.B2(storedCreditsFlow) as List<StoredCredit>? ?: emptyList()

        // Check if credit exists
        val existingCredit = storedCredits.find { it.url == url }

        // Duplicates are matched by url alone, so different exerciseIds never add a second entry.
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
            c_2.a.b("Error when encoding credits to DataStore", e)
            null
        }
        // Update DataStore
        creditsString?.let {
            l_2.K2(creditsStore.dataStore, SetCreditsStringAction(it, null))
        }
        appAnalytics.logEvent(CreditDeferred(url, exerciseIds))
        return CreditSaved(false)
    }
}
