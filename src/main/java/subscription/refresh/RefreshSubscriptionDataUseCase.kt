package subscription.refresh

import app.auth3.AuthRepository
import app.auth3.SubscriptionRepository

/**
 * Syncs the signed-in user's subscription from Firestore and the purchase service into the stored
 * one (see SubscriptionRepository.fetchUserSubscription).
 */
class RefreshSubscriptionDataUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val authRepository: AuthRepository,
) : subscription.RefreshSubscriptionDataUseCase {
    override suspend fun invoke() {
        subscriptionRepository.fetchUserSubscription(authRepository.currentUser())
    }
}
