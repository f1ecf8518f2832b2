/*
 * Tap event for picking a payment product, sending its SKU as product_id.
 */
package app.analytics.events

data class ProductPicked(val skuId: String) : TapEvent("tap_payment_product", mapOf("product_id" to skuId))
