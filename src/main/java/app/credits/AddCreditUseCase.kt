package app.credits

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.CreditAdded
import app.analytics.events.CreditAlreadyAdded
import app.auth3.ExerciseCreditRepository

class AddCreditUseCase(
    private val creditsRepository: ExerciseCreditRepository,
    private val appAnalytics: AnalyticsDispatcher,
) {
    /**
     * Returns CreditExists(true) for a known name, CreditSaved(true) after creation, and
     * CreditError when createCredit returns null.
     */
    suspend fun addCredit(name: String, exerciseIds: String?): CreditResult {
        // Check if the credit already exists
        val creditExists = creditsRepository.checkCreditExists(name)

        if (creditExists) {
            appAnalytics.logEvent(CreditAlreadyAdded(name, exerciseIds))
            return CreditExists(true)
        } else {
            // Format Exercise IDs string into a list of strings
            val exerciseIdList = exerciseIds?.split(",")?.map { it.trim() } ?: emptyList()
            // Credit does not exist yet; create it.
            val created = creditsRepository.createCredit(name, exerciseIdList)

            if (created != null) {
                appAnalytics.logEvent(CreditAdded(name, exerciseIds))
                return CreditSaved(true)
            }
        }
        return CreditError
    }
}
