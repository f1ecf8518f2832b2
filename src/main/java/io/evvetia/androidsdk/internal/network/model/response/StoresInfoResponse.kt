/*
 * Models the store-info reply with its status and optional error, and converts it into the public
 * StoresInfo model.
 */
package io.evvetia.androidsdk.internal.network.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.evvetia.androidsdk.internal.network.model.ErrorDto
import io.evvetia.androidsdk.model.StoreInfo
import io.evvetia.androidsdk.model.StoresInfo

/**
 * Dto class representing the response received from the server
 */
@JsonClass(generateAdapter = true)
internal data class StoresInfoResponse(
    @field:Json(name = "info") val info: List<StoreInfo>?,
    @field:Json(name = "status") val status: Int,
    @field:Json(name = "error") val error: ErrorDto?
) {
    /**
     * Substitutes an empty list when info was absent or null, so StoresInfo never receives null.
     */
    internal fun toStoresInfo(): StoresInfo {
        return StoresInfo(info ?: emptyList())
    }
}
