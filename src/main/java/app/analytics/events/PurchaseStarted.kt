/*
 * Emits payment_initiated as a tap event with the product SKU and an optional promo code.
 */
package app.analytics.events

/**
 * Analytics: payment_initiated
 */
data class PurchaseStarted(
    val skuId: String,
    val promoCode: String?,
) : TapEvent(
    "payment_initiated",
        buildMap<String, Any?> {
            this["product_id"] = skuId
            /**
             * Null and empty codes both leave promo_code out of the map.
             */
            promoCode?.takeIf { it.isNotEmpty() }?.let { this["promo_code"] = it }
        },
)
