/*
 * Converts an SDK Sku into a PaymentProduct; invoke and map both delegate to the private mapSku
 * extension.
 */
package app.billing.mapping

import app.exercise.model.MembershipType
import app.exercise.model.PaymentProduct
import io.evvetia.androidsdk.model.ProductType
import io.evvetia.androidsdk.model.Sku
import java.time.Period

class SkuMapper(
    private val mapSkuToMembershipType: MapSkuIdToMembershipType
) : (Sku) -> PaymentProduct {

    fun map(sku: Sku): PaymentProduct = invoke(sku)

    override fun invoke(sku: Sku): PaymentProduct {
        return sku.mapSku()
    }

    private fun Sku.mapSku(): PaymentProduct {
        // The cast throws a ClassCastException if the mapper returns anything other than a
        // MembershipType.
        val membershipType = mapSkuToMembershipType(this.skuId) as MembershipType
        // Empty period strings become null, and other strings go through Period.parse, so "P1M"
        // gives one month and malformed text throws. A zero introductory price becomes null, a
        // non-numeric discount extra becomes null, and only INAPP products are one-time purchases.
        return PaymentProduct(
            this.skuId,
            membershipType,
            product.title,
            product.description,
            product.priceAmountMicro,
            product.priceCurrencyCode,
            product.introductoryPriceAmountMicro.takeIf { it > 0 },
            introductoryPriceAmountPeriod = product.introductoryPriceAmountPeriod
                .takeIf { it.isNotEmpty() }
                ?.let { Period.parse(it) },
            subscriptionPeriod = product.subscriptionPeriod
                .takeIf { it.isNotEmpty() }
                ?.let { Period.parse(it) },
            freeTrialPeriod = product.freeTrialPeriod
                .takeIf { it.isNotEmpty() }
                ?.let { Period.parse(it) },
            discount = extravars["discount"]?.toDoubleOrNull(),
            isOneTimePurchase = product.type == ProductType.INAPP
        )
    }
}
