/*
 * Turns one completed purchase into analytics events. syncPurchase maps the SKU id to a plan and
 * logs the purchased-products event with its ids. It then logs a permissions event for that plan,
 * followed by either trial events or a no-trial purchase event with price details.
 */
package app.analytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PaymentPermissionsSucceededLifetime
import app.analytics.events.PaymentPermissionsSucceededMonthly
import app.analytics.events.PaymentPermissionsSucceededYearly
import app.analytics.events.PurchasedProducts
import app.analytics.events.SubscriptionWithNoTrialPurchased
import app.analytics.events.TrialStarted
import app.analytics.events.TrialStartedMonthly
import app.analytics.events.TrialStartedYearly
import app.billing.mapping.MappingFunction
import app.exercise.model.MembershipType
import io.evvetia.androidsdk.model.ProductType
import io.evvetia.androidsdk.model.Sku
import io.evvetia.androidsdk.model.Transaction

/**
 * Reports a completed purchase: the permissions granted, by plan, and either the trial that
 * started or the subscription bought without one.
 */
class SubscriptionAnalyticsHandler(
    val analyticsDispatcher: AnalyticsDispatcher,
    private val mapSkuIdToMembershipType: MappingFunction,
) {
    fun syncPurchase(sku: Sku, userId: String?, transaction: Transaction, isTrial: Boolean) {
        // The cast throws if the mapper returns anything but a MembershipType, and Unknown gets no
        // plan-specific event below.
        val membershipType = mapSkuIdToMembershipType(sku.skuId) as MembershipType
        val states = buildMap<String, Any?> {
            put("product_id", sku.skuId)
            put("subscriber_id", transaction.permissions.subscriberId)
            // A purchase without a user id leaves user_id out of the map instead of sending null.
            userId?.let { put("user_id", it) }
        }
        analyticsDispatcher.logEvent(PurchasedProducts(states, null))
        when (membershipType) {
            MembershipType.Monthly -> analyticsDispatcher.logEvent(PaymentPermissionsSucceededMonthly.INSTANCE)
            MembershipType.Yearly -> analyticsDispatcher.logEvent(PaymentPermissionsSucceededYearly.INSTANCE)
            MembershipType.Lifetime -> analyticsDispatcher.logEvent(PaymentPermissionsSucceededLifetime.INSTANCE)
            MembershipType.Unknown -> Unit
        }
        // A trial logs TrialStarted and then a plan event. A lifetime or unknown plan has no trial
        // event of its own, so only TrialStarted goes out for it.
        if (isTrial) {
            analyticsDispatcher.logEvent(TrialStarted.INSTANCE)
            when (membershipType) {
                MembershipType.Monthly -> analyticsDispatcher.logEvent(TrialStartedMonthly.INSTANCE)
                MembershipType.Yearly -> analyticsDispatcher.logEvent(TrialStartedYearly.INSTANCE)
                else -> Unit
            }
        } else {
            val product = sku.product
            // The price is in micros, as the product reports it, so 4.99 is 4990000. The flag is
            // true for a subscription product and false for a one-time product.
            analyticsDispatcher.logEvent(
                SubscriptionWithNoTrialPurchased(
                    sku.skuId,
                    product.type == ProductType.SUBS,
                    product.priceAmountMicro,
                    product.priceCurrencyCode,
                ),
            )
        }
    }
}
