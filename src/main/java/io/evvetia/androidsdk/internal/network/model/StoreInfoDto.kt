/*
 * Data class for a JSON object carrying one required "store" value.
 */
package io.evvetia.androidsdk.internal.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.evvetia.androidsdk.model.Store

@JsonClass(generateAdapter = true)
internal data class StoreInfoDto(
    @Json(name = "store")
    val store: Store
)
