package app.subscription

import android.app.Activity
import app.auth3.FirebaseAccountSource
import app.auth3.SubscriptionRepository
import app.exercise.model.SessionStatus
import app.result.LoadState
import app.result.SuccessState
import com.bumptech.glide.f_2
import com.google.protobuf.v_2
import extensions.awaitAndRequireData

class EvvoFenSetup(
    private val subscriptionRepository: SubscriptionRepository,
    private val authRepository: FirebaseAccountSource,
    private val optInToEvvoFenUseCase: v_2,
    private val evvoFenRepository: f_2,
) {

    suspend fun setupEvvoFen(
        activity: Activity,
        selectedOfferingId: String,
        selectedProductId: String
    ): LoadState<*> {
        // Awaited before purchasing, so the status check uses the value from before the purchase.
        val evvoFen = evvoFenRepository.j
            .awaitAndRequireData()

        val purchaseSubscriptionResult = subscriptionRepository.purchaseSubscription(
            activity = activity,
            selectedOfferingId = selectedOfferingId,
            selectedProductId = selectedProductId,
            firebaseException = authRepository.currentUser(),
            promoCode = null
        )

        // Opt-in only when all hold: the value is non-null, its status is NotStarted, and the
        // purchase returned SuccessState with data true.
        if (evvoFen?.status == SessionStatus.NotStarted && purchaseSubscriptionResult is SuccessState && purchaseSubscriptionResult.data) {
            optInToEvvoFenUseCase.m(evvoFen.journey.id)
        }

        // The purchase result is returned unchanged, whether or not opt-in ran.
        return purchaseSubscriptionResult
    }
}
