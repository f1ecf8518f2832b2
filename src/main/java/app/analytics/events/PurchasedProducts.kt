/*
 * Tap event payment_permissions_succeeded: all given states, then an optional promo code.
 */
package app.analytics.events

data class PurchasedProducts(
    val states: Map<String, Any?>,
    val promoCode: String?,
) : TapEvent(
    "payment_permissions_succeeded",
        buildMap<String, Any?> {
            putAll(states)
            /**
             * Put last, so a non-empty code overrides any promo_code already in states.
             */
            promoCode?.takeIf { it.isNotEmpty() }?.let { this["promo_code"] = it }
        },
)
