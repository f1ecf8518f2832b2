/*
 * Carries a product id, base plan and offer as parsed from JSON, and turns them into
 * SkuDetailsParams once a product type is known.
 */
package io.evvetia.androidsdk.internal.network.model

import moshi.Json
import moshi.JsonClass

import io.evvetia.androidsdk.model.ProductType
import io.evvetia.androidsdk.model.SkuDetailsParams

@JsonClass(generateAdapter = true)
internal data class SkuDetailsParamsDto(
    @field:Json(name = "productid") val productId: String?,
    @field:Json(name = "baseplan") val basePlanId: String?,
    @field:Json(name = "offerid") val offerId: String?
) {

    /**
     * Requires productId and basePlanId but lets offerId be null; if either required value is
     * missing, the result is null instead of params.
     */
    internal fun toSkuDetailsParams(type: ProductType): SkuDetailsParams? {
        if (productId != null && basePlanId != null) {
            return SkuDetailsParams(productId, basePlanId, offerId, type)
        }
        return null
    }
}
