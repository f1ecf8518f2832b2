/*
 * Buys a subscription and, when the purchase succeeds, opts the user into the guided journey. The
 * guide is read first, then the purchase runs, and the opt-in happens only after both checks pass.
 */
package app.subscription

import android.app.Activity
import app.auth3.FirebaseAccountSource
import app.auth3.SubscriptionRepository
import app.exercise.model.SessionStatus
import app.result.LoadState
import app.result.SuccessState
import app.evvofen.GuidedExperienceRepository
import kotlinx.coroutines.flow.first

class EvvoFenSetup(
    private val subscriptionRepository: SubscriptionRepository,
    private val authRepository: FirebaseAccountSource,
    private val optInToEvvoFenUseCase: GuidedExperienceRepository,
    private val evvoFenRepository: GuidedExperienceRepository,
) {

    suspend fun setupEvvoFen(
        activity: Activity,
        selectedOfferingId: String,
        selectedProductId: String?
    ): LoadState<Boolean> {
        // Only the first emitted guide is taken, before the purchase, so the status checked below
        // is the one from before buying; it may be null.
        val evvoFen = evvoFenRepository.guide
            .first()

        val purchaseSubscriptionResult = subscriptionRepository.purchaseSubscription(
            activity = activity,
            skuId = selectedOfferingId,
            userId = authRepository.currentUser()?.uid,
            currentAccount = authRepository.currentUser(),
            subscriptionUpdate = null
        )

        // The opt-in runs only if a guide exists, has not started, and the purchase returned
        // success carrying true. A false or error result skips the opt-in but is still returned
        // unchanged.
        if (evvoFen?.status == SessionStatus.NotStarted && purchaseSubscriptionResult is SuccessState && purchaseSubscriptionResult.data) {
            optInToEvvoFenUseCase.optIn(evvoFen.journey)
        }

        return purchaseSubscriptionResult
    }
}
