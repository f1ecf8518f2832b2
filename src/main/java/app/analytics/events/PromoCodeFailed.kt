/*
 * Tap event named redeem_code_failed, carrying the entered code as promo_code.
 */
package app.analytics.events

data class PromoCodeFailed(
    val promoCode: String,
) : TapEvent("redeem_code_failed", mapOf("promo_code" to promoCode))
