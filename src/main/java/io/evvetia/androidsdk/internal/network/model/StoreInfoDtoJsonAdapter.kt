/*
 * Reads and writes StoreInfoDto as a JSON object whose only recognised key is "store", delegating
 * the value to Moshi's adapter for Store. Unlike the SkuDto adapter, a missing or null store fails
 * parsing rather than yielding null.
 */
package io.evvetia.androidsdk.internal.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import io.evvetia.androidsdk.model.Store

internal class StoreInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreInfoDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("store")

    private val storeAdapter: JsonAdapter<Store> = moshi.adapter(Store::class.java, emptySet(),
        "store")

    override fun fromJson(reader: JsonReader): StoreInfoDto {
        // Null here means the key has not been seen yet. The check after endObject turns that
        // state into a missing-property error.
        var store: Store? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Other keys are skipped together with their values.
                    reader.skipValue()
                }
                // An explicit JSON null is rejected at once, with the reader's path in the error,
                // rather than being treated as absent.
                0 -> store = storeAdapter.fromJson(reader) ?: throw unexpectedNull("store",
                    "store", reader)
            }
        }
        reader.endObject()
        if (store == null) {
            throw missingProperty("store", "store", reader)
        }
        return StoreInfoDto(
            store = store
        )
    }

    /**
     * Writes exactly one key, and value.store is non-null by its type.
     */
    override fun toJson(writer: JsonWriter, value: StoreInfoDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("store")
        storeAdapter.toJson(writer, value.store)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoreInfoDto)"
}
