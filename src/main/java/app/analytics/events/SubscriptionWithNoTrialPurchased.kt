/*
 * User event naming the bought SKU as productID; isSubscription, price and currency are not put in
 * the map.
 */
package app.analytics.events

data class SubscriptionWithNoTrialPurchased(
    val skuId: String,
    val isSubscription: Boolean,
    val price: Long?,
    val currency: String?,
) : UserEvent("user_subscription_purchased_with_no_trial", mapOf("productID" to skuId))
