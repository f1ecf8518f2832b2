/*
 * Tap event named redeem_code_succeeded, carrying the redeemed code as promo_code.
 */
package app.analytics.events

data class PromoCodeSucceeded(
    val promoCode: String,
) : TapEvent("redeem_code_succeeded", mapOf("promo_code" to promoCode))
