package io.evvetia.androidsdk.internal.network.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.evvetia.androidsdk.internal.network.model.ErrorDto
import io.evvetia.androidsdk.internal.network.model.SkuDto

/**
 * Data class representing the SKU response received from the server
 */
@JsonClass(generateAdapter = true)
internal data class SkuResponse(
    @field:Json(name = "sku") val sku: SkuDto?,
    @field:Json(name = "status") val status: Int,
    @field:Json(name = "error") val error: ErrorDto?
)
