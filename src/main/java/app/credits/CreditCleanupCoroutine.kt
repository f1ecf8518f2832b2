package app.credits

import app.auth3.ExerciseCreditRepository
import com.google.firebase.messaging.g_2

class CreditCleanupCoroutine(
    private val specialEventsManager: g_2,
    private val tag: String,
) {
    /**
     * Redeems at most one unredeemed credit: the first listing tag, otherwise the first with no
     * exercise IDs.
     */
    suspend fun run() {
        val repository = specialEventsManager.c as ExerciseCreditRepository
        val credits = repository.getExerciseCredits()
        val validCreditsT1 = credits.filterNot { it.isRedeemed }.filter { it.exerciseIds.contains(tag) }
        if (validCreditsT1.isNotEmpty()) {
            val credit = validCreditsT1.first()
            repository.updateCredit(credit.id)
            g_2.b(specialEventsManager, credit)
            // Returning here stops a tag match from also consuming a general credit.
            return
        }
        val validCreditsT2 = credits.filterNot { it.isRedeemed }.filter { it.exerciseIds.isEmpty() }
        if (validCreditsT2.isNotEmpty()) {
            val credit = validCreditsT2.first()
            repository.updateCredit(credit.id)
            g_2.b(specialEventsManager, credit)
        }
    }
}
