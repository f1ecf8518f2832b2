/*
 * Converts SkuDto to and from a JSON object with lowercase keys, using one Moshi adapter per field
 * type, all built once in the constructor. Reading matches each key to its position in the options
 * list, stores the value in a local variable, and builds the SkuDto only after the object closes.
 * Writing emits every key in a fixed order. Every field is optional: an absent key or a JSON null
 * leaves that property null.
 */
package io.evvetia.androidsdk.internal.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.evvetia.androidsdk.model.ProductType
import io.evvetia.androidsdk.model.Store

internal class SkuDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SkuDto>() {
    /**
     * This key order is the contract with selectName in fromJson, since each key's position is the
     * index matched there. For example, "recurringprice" is 5 and "initialprice" is 6, so
     * reordering this list without renumbering the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "productid",
        "store", "extravars", "name", "recurringprice", "initialprice", "baseplan", "offerid",
        "type", "fallbacksku")

    /**
     * Shared by the five string fields: identifier, productid, name, baseplan and offerid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "identifier")

    private val nullableStoreAdapter: JsonAdapter<Store?> = moshi.adapter(Store::class.java,
        emptySet(), "store")

    /**
     * Built from a parameterized type so that the String key and value types of extravars are
     * known to Moshi despite erasure.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "extravars")

    /**
     * One adapter serves both recurringprice and initialprice.
     */
    private val nullablePaddlePriceDtoAdapter: JsonAdapter<PaddlePriceDto?> =
        moshi.adapter(PaddlePriceDto::class.java, emptySet(), "initialprice")

    private val nullableProductTypeAdapter: JsonAdapter<ProductType?> =
        moshi.adapter(ProductType::class.java, emptySet(), "productType")

    private val nullableSkuDetailsParamsDtoAdapter: JsonAdapter<SkuDetailsParamsDto?> =
        moshi.adapter(SkuDetailsParamsDto::class.java, emptySet(), "fallbackSku")

    /**
     * Each field is collected into a nullable local and the object is constructed only at the end,
     * so keys may arrive in any order. If a key repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): SkuDto {
        var identifier: String? = null
        var productId: String? = null
        var store: Store? = null
        var extravars: Map<String, String>? = null
        var name: String? = null
        var initialPrice: PaddlePriceDto? = null
        var recurringPrice: PaddlePriceDto? = null
        var basePlanId: String? = null
        var offerId: String? = null
        var productType: ProductType? = null
        var fallbackSku: SkuDetailsParamsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value, including any nested
                    // content, so the keys after it still line up and extra server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> identifier = nullableStringAdapter.fromJson(reader)
                1 -> productId = nullableStringAdapter.fromJson(reader)
                2 -> store = nullableStoreAdapter.fromJson(reader)
                3 -> extravars = nullableMapOfStringStringAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> recurringPrice = nullablePaddlePriceDtoAdapter.fromJson(reader)
                6 -> initialPrice = nullablePaddlePriceDtoAdapter.fromJson(reader)
                7 -> basePlanId = nullableStringAdapter.fromJson(reader)
                8 -> offerId = nullableStringAdapter.fromJson(reader)
                // The JSON key "type" feeds productType.
                9 -> productType = nullableProductTypeAdapter.fromJson(reader)
                10 -> fallbackSku = nullableSkuDetailsParamsDtoAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        return SkuDto(
            identifier = identifier,
            productId = productId,
            store = store,
            extravars = extravars,
            name = name,
            initialprice = initialPrice,
            recurringprice = recurringPrice,
            basePlanId = basePlanId,
            offerId = offerId,
            productType = productType,
            fallbackSku = fallbackSku,
        )
    }

    /**
     * Keys are written in the same order as the options list. Whether a null property appears as
     * an explicit null or is dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: SkuDto?) {
        if (value == null) {
            // The adapter itself is non-null, so a nullable top-level value must go through
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value.identifier)
        writer.name("productid")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.name("store")
        nullableStoreAdapter.toJson(writer, value.store)
        writer.name("extravars")
        nullableMapOfStringStringAdapter.toJson(writer, value.extravars)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("recurringprice")
        nullablePaddlePriceDtoAdapter.toJson(writer, value.recurringprice)
        writer.name("initialprice")
        nullablePaddlePriceDtoAdapter.toJson(writer, value.initialprice)
        writer.name("baseplan")
        nullableStringAdapter.toJson(writer, value.basePlanId)
        writer.name("offerid")
        nullableStringAdapter.toJson(writer, value.offerId)
        writer.name("type")
        nullableProductTypeAdapter.toJson(writer, value.productType)
        writer.name("fallbacksku")
        nullableSkuDetailsParamsDtoAdapter.toJson(writer, value.fallbackSku)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SkuDto)"
}
