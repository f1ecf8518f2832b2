package app.credits

import app.alarms.sync.AppStartStore
import app.alarms.sync.StoredCredit
import app.session.FlowMapper
import app.ui.compose.CombineFlowBuilder
import mg.u_2

class CreditsSyncUseCase(
    private val creditsStore: AppStartStore,
    private val addCreditUseCase: AddCreditUseCase,
) {
    /**
     * Replays each stored credit through addCredit, then clears the store even if some adds
     * returned CreditError.
     */
    suspend fun syncCredits() {
        // Retrieve deferred credits
        // Stored credits as read from the DataStore
        val storedCreditsFlow = CombineFlowBuilder(
            10,
            FlowMapper(FlowMapper(creditsStore.dataStore.a(), 17), 18),
            creditsStore
        )
        val deferredCredits = u_2.B2(storedCreditsFlow) as List<StoredCredit>?

        if (deferredCredits.isNullOrEmpty()) return

        // Credits are added one at a time; an exception here skips clearCredit, so the stored
        // credits remain.
        deferredCredits.forEach { credit ->
            // Add deferred credit
            addCreditUseCase.addCredit(credit.url, credit.exerciseIds)
        }

        // Clear deferred credits
        creditsStore.clearCredit()
    }
}
