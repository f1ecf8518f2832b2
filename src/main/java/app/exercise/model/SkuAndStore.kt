/*
 * Pairs a product SKU id with the store it belongs to.
 */
package app.exercise.model

data class SkuAndStore(
    val skuId: String,
    val store: SkuStore
)
