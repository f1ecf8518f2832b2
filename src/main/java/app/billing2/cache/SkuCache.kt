package app.billing2.cache

import io.evvetia.androidsdk.model.Sku

/**
 * The SKUs fetched with offerings so far, by skuId; EvvetiaPurchases.getSku reads it.
 */
class SkuCache {
    var skus: Map<String, Sku> = emptyMap()
}
