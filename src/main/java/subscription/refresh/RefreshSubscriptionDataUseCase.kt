package subscription.refresh

import app.auth3.AuthRepository
import app.auth3.SubscriptionRepository
import membership.SubscriptionSync

/**
 * Syncs the signed-in user's subscription from Firestore and the purchase service into the stored
 * one (see SubscriptionRepository.fetchUserSubscription), then hands the result to
 * [subscriptionSync]'s grace-period check (trial conversion), as the main screen's start did.
 */
class RefreshSubscriptionDataUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val authRepository: AuthRepository,
    private val subscriptionSync: SubscriptionSync? = null,
) : subscription.RefreshSubscriptionDataUseCase {
    override suspend fun invoke() {
        val subscription = subscriptionRepository.fetchUserSubscription(authRepository.currentUser())
        subscriptionSync?.checkGracePeriod(subscription)
    }
}
