/*
 * Converts TokenRequest values to and from a JSON object with eight keys, each of them optional.
 * Reading walks the object's keys in any order, matches each one against the options table and
 * passes its value to the adapter for that field's type. Writing emits all eight keys in a fixed
 * order through the same adapters. Each type adapter is fetched from Moshi once, at construction,
 * and shared by both directions.
 */
package io.evvetia.androidsdk.internal.network.model.request

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonReaderOptions
import moshi.JsonWriter
import moshi.Moshi
import types.Types

class TokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenRequest>() {

    /**
     * The position of each key here is the number that selectName returns, so it must match the
     * branch numbers in fromJson; reordering or inserting a key shifts every later branch.
     */
    private val options: JsonReaderOptions = JsonReaderOptions.of(
        "purchasesubscription", "productid", "orderid", "purchasetime", "token", "quantity",
        "offeringidentifier", "details"
    )

    /**
     * javaObjectType asks for the boxed type, so a JSON null can decode to a Kotlin null, which a
     * primitive type could not hold.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isSubscription"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "productid"
    )

    /**
     * One string adapter serves three fields: orderid, token and offeringidentifier.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "orderid"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "purchasetime"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "quantity"
    )

    private val nullableSkuDetailsRequestAdapter: JsonAdapter<SkuDetailsRequest?> = moshi.adapter(
        SkuDetailsRequest::class.java,
        emptySet(), "details"
    )

    /**
     * A key absent from the input leaves its field null. If a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): TokenRequest {
        reader.beginObject()
        var isSubscription: Boolean? = null
        var productid: List<String>? = null
        var orderid: String? = null
        var purchasetime: Long? = null
        var token: String? = null
        var quantity: Int? = null
        var offeringId: String? = null
        var details: SkuDetailsRequest? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isSubscription = nullableBooleanAdapter.fromJson(reader)
                1 -> productid = nullableListOfStringAdapter.fromJson(reader)
                2 -> orderid = nullableStringAdapter.fromJson(reader)
                3 -> purchasetime = nullableLongAdapter.fromJson(reader)
                4 -> token = nullableStringAdapter.fromJson(reader)
                5 -> quantity = nullableIntAdapter.fromJson(reader)
                6 -> offeringId = nullableStringAdapter.fromJson(reader)
                7 -> details = nullableSkuDetailsRequestAdapter.fromJson(reader)
                -1 -> {
                    // Unknown key: skip both the name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must follow the parameter order of the
        // TokenRequest constructor.
        return TokenRequest(
            isSubscription, productid, orderid, purchasetime,
            token, quantity, offeringId, details
        )
    }

    override fun toJson(writer: JsonWriter, value_: TokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is handed to its adapter even when it is null, so the keys are attempted in
        // the same order on every call.
        writer.beginObject()
        writer.name("purchasesubscription")
        nullableBooleanAdapter.toJson(writer, value_.isSubscription)
        writer.name("productid")
        nullableListOfStringAdapter.toJson(writer, value_.productid)
        writer.name("orderid")
        nullableStringAdapter.toJson(writer, value_.orderid)
        writer.name("purchasetime")
        nullableLongAdapter.toJson(writer, value_.purchasetime)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("offeringidentifier")
        nullableStringAdapter.toJson(writer, value_.offeringId)
        writer.name("details")
        nullableSkuDetailsRequestAdapter.toJson(writer, value_.details)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 34 is the exact length of the result: 21 characters for the prefix, 12 for
        // the type name and 1 for the closing parenthesis.
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("TokenRequest")
            append(')')
        }
    }
}
