/*
 * Tap event for confirming a redeem code, sending it as promo_code.
 */
package app.analytics.events

data class PromoCodeUsed(
    val promoCode: String,
) : TapEvent("tap_redeem_code_confirm", mapOf("promo_code" to promoCode))
