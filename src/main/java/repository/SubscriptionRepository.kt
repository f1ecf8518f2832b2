package repository

import app.result.LoadState
import kotlinx.coroutines.flow.Flow
import subscription.Subscription

/**
 * The signed-in user's subscription as the screens see it.
 */
interface SubscriptionRepository {
    /**
     * The current subscription (null without one), again on every change.
     */
    val subscriptionState: Flow<LoadState<Subscription?>>
}
