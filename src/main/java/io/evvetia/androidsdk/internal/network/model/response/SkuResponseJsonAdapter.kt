/*
 * Reads and writes SkuResponse JSON with Moshi, handing the sku, status and error values to nested
 * adapters resolved once at construction. fromJson collects the three fields into locals while it
 * scans keys in any order, and it constructs the response after the object ends, with status as
 * the only required field. toJson emits the same three keys in a fixed order.
 */
package io.evvetia.androidsdk.internal.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.evvetia.androidsdk.internal.network.model.ErrorDto
import io.evvetia.androidsdk.internal.network.model.SkuDto

internal class SkuResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SkuResponse>() {
    /**
     * These positions must match the when branches in fromJson: sku is 0, status is 1 and error is
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sku", "status", "error")
    private val nullableSkuDtoAdapter: JsonAdapter<SkuDto?> = moshi.adapter(SkuDto::class.java, emptySet(), "sku")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "status")
    private val nullableErrorDtoAdapter: JsonAdapter<ErrorDto?> = moshi.adapter(ErrorDto::class.java, emptySet(), "error")

    @Suppress("CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): SkuResponse {
        var sku: SkuDto? = null
        var status: Int? = null
        var error: ErrorDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing or null sku leaves this local null, which SkuResponse accepts.
                0 -> sku = nullableSkuDtoAdapter.fromJson(reader)
                // Rejects "status": null with unexpectedNull, so a status that is present but null
                // fails differently from one that is absent.
                1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                2 -> error = nullableErrorDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested array or object, so for
                    // {"x":[1,2],"status":1} the reader lands on status next.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // check for missing properties in the incoming json.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }

        return SkuResponse(
            sku,
            status,
            error
        )
    }

    override fun toJson(writer: JsonWriter, value_: SkuResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sku")
        nullableSkuDtoAdapter.toJson(writer, value_.sku)

        writer.name("status")
        intAdapter.toJson(writer, value_.status)

        writer.name("error")
        nullableErrorDtoAdapter.toJson(writer, value_.error)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SkuResponse)"
}
