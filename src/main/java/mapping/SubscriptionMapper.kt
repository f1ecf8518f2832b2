package mapping

import subscription.Subscription

/**
 * What the membership screen reads from a subscription.
 */
class SubscriptionMapper {
    /** A subscription renews while its auto-renewal is on; only then can it be cancelled. */
    fun isRenewable(subscription: Subscription): Boolean = subscription.isAutoRenewOn == true
}
