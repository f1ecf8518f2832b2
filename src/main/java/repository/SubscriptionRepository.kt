package repository

import app.result.LoadState
import kotlinx.coroutines.flow.Flow
import subscription.ActiveState
import subscription.Subscription

/**
 * The signed-in user's subscription as the screens see it.
 */
interface SubscriptionRepository {
    /**
     * The current subscription (null without one), again on every change.
     */
    val subscriptionState: Flow<LoadState<Subscription?>>

    /**
     * Whether the subscription gives access, again on every change.
     */
    val subscriptionStateFlow: Flow<ActiveState>

    /**
     * The current subscription, null without one.
     */
    val subscriptionFlow: Flow<Subscription?>
}
