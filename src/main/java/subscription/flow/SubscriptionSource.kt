/*
 * Carries the subscription repository that MapSubscriptionLambda loads plans from.
 */
package subscription.flow

import app.auth3.SubscriptionRepository

class SubscriptionSource(
    val subscriptionRepository: SubscriptionRepository
)
