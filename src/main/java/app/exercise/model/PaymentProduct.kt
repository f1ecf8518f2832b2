/*
 * Describes a purchasable product with its price and currency, optional introductory price and
 * trial periods, and whether it is bought once.
 */
package app.exercise.model

import java.time.Period

data class PaymentProduct(
    val skuId: String,
    val membershipType: MembershipType,
    val name: String,
    val description: String,
    val price: Long,
    val priceCurrencyCode: String,
    val introductoryPrice: Long?,
    val introductoryPriceAmountPeriod: Period?,
    val subscriptionPeriod: Period?,
    val freeTrialPeriod: Period?,
    val discount: Double?,
    val isOneTimePurchase: Boolean
) {
    /**
     * Set once when the object is built, true whenever any free trial period is given.
     */
    val hasFreeTrial = freeTrialPeriod != null
}
