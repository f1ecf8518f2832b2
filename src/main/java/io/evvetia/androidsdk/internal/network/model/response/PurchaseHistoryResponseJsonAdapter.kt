/*
 * Converts between JSON objects and PurchaseHistoryResponse with Moshi, handing each field's value
 * to a nested adapter obtained once from the Moshi instance at construction. fromJson walks the
 * object's keys, matches each one against the options table, stores the decoded value in a local,
 * and builds the response after the object closes. toJson writes the same five keys in a fixed
 * order, so fromJson can read its output back.
 */
package io.evvetia.androidsdk.internal.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.evvetia.androidsdk.internal.network.model.ErrorDto
import io.evvetia.androidsdk.internal.network.model.PurchaseHistoryDto

internal class PurchaseHistoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseHistoryResponse>() {
    /**
     * Key position is the contract with fromJson: selectName returns the matched key's index, so 0
     * is subscriberid and 4 is error, and reordering these strings without renumbering the when
     * branches would put values into the wrong fields. Matching is exact, so a key spelled
     * subscriberId falls through to -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscriberid", "customid", "purchases", "status", "error")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subscriberId")
    private val nullableListOfPurchaseHistoryDtoAdapter: JsonAdapter<List<PurchaseHistoryDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PurchaseHistoryDto::class.java), emptySet(), "purchases")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "status")
    private val nullableErrorDtoAdapter: JsonAdapter<ErrorDto?> = moshi.adapter(ErrorDto::class.java, emptySet(), "error")

    @Suppress("CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): PurchaseHistoryResponse {
        var customId: String? = null
        var purchases: List<PurchaseHistoryDto>? = null
        // Kept nullable so that after the loop an absent status can be told apart from a decoded
        // zero.
        var status: Int? = null
        var subscriberId: String? = null
        var error: ErrorDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Read the next value as nullable String.
                    subscriberId = nullableStringAdapter.fromJson(reader)
                }
                1 -> customId = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // Read the next value as nullable List<PurchaseHistoryDto>.
                    purchases = nullableListOfPurchaseHistoryDtoAdapter.fromJson(reader)
                }
                // An explicit JSON null for status is rejected here with unexpectedNull, while the
                // other fields accept null.
                3 -> {
                    // Read the next value as Int.
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                4 -> error = nullableErrorDtoAdapter.fromJson(reader)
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
            // Reached only when no status key was seen; for example, {"purchases":[]} throws here
            // even though purchases decoded.
            throw Util.missingProperty("status", "status", reader)
        }

        return PurchaseHistoryResponse(
            subscriberId,
            customId,
            purchases,
            status,
            error
        )
    }

    override fun toJson(writer: JsonWriter, value_: PurchaseHistoryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null, and the writer's serializeNulls
        // setting decides whether those null entries appear in the output.
        writer.beginObject()
        writer.name("subscriberid")
        nullableStringAdapter.toJson(writer, value_.subscriberId)

        writer.name("customid")
        nullableStringAdapter.toJson(writer, value_.customId)

        writer.name("purchases")
        nullableListOfPurchaseHistoryDtoAdapter.toJson(writer, value_.purchases)

        writer.name("status")
        intAdapter.toJson(writer, value_.status)

        writer.name("error")
        nullableErrorDtoAdapter.toJson(writer, value_.error)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PurchaseHistoryResponse)"
}
