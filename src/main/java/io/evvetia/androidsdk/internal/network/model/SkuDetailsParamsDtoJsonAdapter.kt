/*
 * Reads and writes SkuDetailsParamsDto as a JSON object with the keys productid, baseplan and
 * offerid, using one shared nullable String adapter for all three. fromJson fills three locals
 * from matching keys and builds the DTO without checking for missing values, which leaves that
 * check to toSkuDetailsParams. toJson emits the same keys in the same order.
 */
package io.evvetia.androidsdk.internal.network.model

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

/**
 * This file is generated
 */
internal class SkuDetailsParamsDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<SkuDetailsParamsDto>() {
  /**
   * The index of each key here is its branch number in fromJson; for example, "offerid" is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productid", "baseplan",
      "offerid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  override fun toString(): String = StringBuilder(41).apply {
      append("GeneratedJsonAdapter(").append("SkuDetailsParamsDto").append(')')
    }.toString()

  override fun fromJson(reader: JsonReader): SkuDetailsParamsDto {
    var productId: String? = null
    var basePlanId: String? = null
    var offerId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unlisted keys give -1 and are skipped with their value, and a repeated key keeps its last
      // value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> productId = nullableStringAdapter.fromJson(reader)
        1 -> basePlanId = nullableStringAdapter.fromJson(reader)
        2 -> offerId = nullableStringAdapter.fromJson(reader)
        else -> {}
      }
    }
    reader.endObject()
    return SkuDetailsParamsDto(
        productId = productId,
        basePlanId = basePlanId,
        offerId = offerId
    )
  }

  override fun toJson(writer: JsonWriter, value_: SkuDetailsParamsDto?) {
    // Null input throws instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productid")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("baseplan")
    nullableStringAdapter.toJson(writer, value_.basePlanId)
    writer.name("offerid")
    nullableStringAdapter.toJson(writer, value_.offerId)
    writer.endObject()
  }
}
