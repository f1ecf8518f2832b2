/*
 * Translates JSON objects to and from StoresInfoResponse through Moshi, reusing three nested
 * adapters built once from the supplied Moshi instance. fromJson accepts keys in any order, skips
 * unknown ones and requires status, and toJson writes info, status and error in that order.
 */
package io.evvetia.androidsdk.internal.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.evvetia.androidsdk.internal.network.model.ErrorDto
import io.evvetia.androidsdk.model.StoreInfo

internal class StoresInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StoresInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("info", "status", "error")
    /**
     * Built from a parameterized List<StoreInfo> type, so each array element is decoded by the
     * adapter Moshi resolves for StoreInfo.
     */
    private val nullableListOfStoreInfoAdapter: JsonAdapter<List<StoreInfo>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, StoreInfo::class.java),
        emptySet(), "info")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "status")
    private val nullableErrorDtoAdapter: JsonAdapter<ErrorDto?> = moshi.adapter(ErrorDto::class.java, emptySet(), "error")

    @Suppress("CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): StoresInfoResponse {
        var info: List<StoreInfo>? = null
        // Stays null until a status key is read, and the check after the loop relies on this to
        // detect an absent status.
        var status: Int? = null
        var error: ErrorDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an absent info both leave null here, and toStoresInfo later
                // turns that into an empty list.
                0 -> info = nullableListOfStoreInfoAdapter.fromJson(reader)
                1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                2 -> error = nullableErrorDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // check for missing properties in the incoming json.
        if (status == null) {
            // For example, {"info":[],"error":null} decodes info and error but throws here because
            // status never appeared.
            throw Util.missingProperty("status", "status", reader)
        }

        return StoresInfoResponse(
            info,
            status,
            error
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoresInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Each key goes to its own adapter, so a null info or error reaches the writer as a null
        // value instead of being dropped here.
        writer.name("info")
        nullableListOfStoreInfoAdapter.toJson(writer, value_.info)

        writer.name("status")
        intAdapter.toJson(writer, value_.status)

        writer.name("error")
        nullableErrorDtoAdapter.toJson(writer, value_.error)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoresInfoResponse)"
}
