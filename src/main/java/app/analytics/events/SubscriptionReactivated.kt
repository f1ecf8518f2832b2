/*
 * Builds the payment_subscription_reactivated TapEvent, which carries only sku_id.
 */
package app.analytics.events

data class SubscriptionReactivated(
    private val skuId: String,
) : TapEvent("payment_subscription_reactivated", mapOf("sku_id" to skuId))
