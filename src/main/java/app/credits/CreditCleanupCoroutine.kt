/*
 * Redeems at most one unredeemed credit per run, using the repository and analytics dispatcher
 * exposed by the given RedeemCreditUseCase. A credit whose exercise ids include the tag is
 * preferred, and the early return stops a second credit from being used in the same run. The
 * chosen credit's id goes to updateCredit, and a CreditRedeemed event follows.
 */
package app.credits

import app.analytics.events.CreditRedeemed
import app.exercise.model.ExerciseCredit

class CreditCleanupCoroutine(
    private val specialEventsManager: RedeemCreditUseCase,
    private val tag: String,
) {
    suspend fun run() {
        val repository = specialEventsManager.exerciseCreditRepository
        val credits = repository.getExerciseCredits()
        val validCreditsT1 = credits.filterNot { it.isRedeemed }.filter { it.exerciseIds.contains(tag) }
        if (validCreditsT1.isNotEmpty()) {
            val credit = validCreditsT1.first()
            repository.updateCredit(credit.id)
            logRedeemed(credit)
            return
        }
        // Fallback reached only without a tagged match: credits with no exercise ids fit any tag.
        val validCreditsT2 = credits.filterNot { it.isRedeemed }.filter { it.exerciseIds.isEmpty() }
        if (validCreditsT2.isNotEmpty()) {
            val credit = validCreditsT2.first()
            repository.updateCredit(credit.id)
            logRedeemed(credit)
        }
    }

    /** Reports the redeemed credit with its link and exercise ids, as the other credit events do. */
    private fun logRedeemed(credit: ExerciseCredit) {
        specialEventsManager.analytics.logEvent(CreditRedeemed(credit.url, credit.exerciseIds.joinToString(",").ifEmpty { null }))
    }
}
