/*
 * Converts PurchaseHistoryDto to and from a JSON object with Moshi, mapping fifteen lowercase or
 * snake-case keys to the DTO's properties. The options table fixes the key order, and fromJson
 * uses each key's index in that table to choose both the property and the delegate adapter.
 * String, EventType, Store, Long and Boolean values go through five adapters taken from the Moshi
 * instance at construction. toJson walks the same keys in the same order. Every property is
 * nullable, so no key is required, and an absent key leaves its property null.
 */
package io.evvetia.androidsdk.internal.network.model

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

import io.evvetia.androidsdk.model.EventType
import io.evvetia.androidsdk.model.Store

/**
 * This file is generated
 */
public class PurchaseHistoryDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<PurchaseHistoryDto>() {
  /**
   * Indices in this list are the numbers matched in fromJson, so reordering or inserting a key
   * here means renumbering every branch there; for example, "store" is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productid", "skuid", "type",
      "store", "date_ms", "expire_date_ms", "transaction_id", "subscriberid", "currency_code",
      "country_code", "is_in_intro_offer_period", "promotional_offer_id", "offer_code_ref_name",
      "licensecode", "web_order_line_item_id")

  /**
   * Shared by all ten string-typed keys, not only productid.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "productid")

  private val nullableEventTypeAdapter: JsonAdapter<EventType?> =
      moshi.adapter(EventType::class.java, emptySet(), "type")

  private val nullableStoreAdapter: JsonAdapter<Store?> = moshi.adapter(Store::class.java, emptySet(),
      "store")

  /**
   * javaObjectType requests the boxed Long so the value can be null; this one adapter reads both
   * date_ms and expire_date_ms.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "date_ms")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_in_intro_offer_period")

  override fun toString(): String = StringBuilder(40).apply {
      append("GeneratedJsonAdapter(").append("PurchaseHistoryDto").append(')')
    }.toString()

  override fun fromJson(reader: JsonReader): PurchaseHistoryDto {
    // Each local starts null and stays null when its key is missing from the object, and that null
    // becomes the DTO property.
    var productid: String? = null
    var skuid: String? = null
    var type: EventType? = null
    var store: Store? = null
    var date_ms: Long? = null
    var expire_date_ms: Long? = null
    var transaction_id: String? = null
    var subscriberid: String? = null
    var currency_code: String? = null
    var country_code: String? = null
    var is_in_intro_offer_period: Boolean? = null
    var promotional_offer_id: String? = null
    var offer_code_ref_name: String? = null
    var licensecode: String? = null
    var web_order_line_item_id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unlisted key; unknown keys are
      // skipped together with their values, so extra fields in the input are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> productid = nullableStringAdapter.fromJson(reader)
        1 -> skuid = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableEventTypeAdapter.fromJson(reader)
        3 -> store = nullableStoreAdapter.fromJson(reader)
        4 -> date_ms = nullableLongAdapter.fromJson(reader)
        5 -> expire_date_ms = nullableLongAdapter.fromJson(reader)
        6 -> transaction_id = nullableStringAdapter.fromJson(reader)
        7 -> subscriberid = nullableStringAdapter.fromJson(reader)
        8 -> currency_code = nullableStringAdapter.fromJson(reader)
        9 -> country_code = nullableStringAdapter.fromJson(reader)
        10 -> is_in_intro_offer_period = nullableBooleanAdapter.fromJson(reader)
        11 -> promotional_offer_id = nullableStringAdapter.fromJson(reader)
        12 -> offer_code_ref_name = nullableStringAdapter.fromJson(reader)
        13 -> licensecode = nullableStringAdapter.fromJson(reader)
        14 -> web_order_line_item_id = nullableStringAdapter.fromJson(reader)
        else -> {}
      }
    }
    // Consumes the closing brace so the reader is positioned after this object for the caller.
    reader.endObject()
    return PurchaseHistoryDto(
        productid = productid,
        skuid = skuid,
        type = type,
        store = store,
        date_ms = date_ms,
        expire_date_ms = expire_date_ms,
        transaction_id = transaction_id,
        subscriberid = subscriberid,
        currency_code = currency_code,
        country_code = country_code,
        is_in_intro_offer_period = is_in_intro_offer_period,
        promotional_offer_id = promotional_offer_id,
        offer_code_ref_name = offer_code_ref_name,
        licensecode = licensecode,
        web_order_line_item_id = web_order_line_item_id
    )
  }

  override fun toJson(writer: JsonWriter, value_: PurchaseHistoryDto?) {
    // A null DTO is rejected rather than written; callers that may pass null need the nullSafe
    // wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written with the same spelling as options, so the output reads back through
    // fromJson to the same property values.
    writer.beginObject()
    writer.name("productid")
    nullableStringAdapter.toJson(writer, value_.productid)
    writer.name("skuid")
    nullableStringAdapter.toJson(writer, value_.skuid)
    writer.name("type")
    nullableEventTypeAdapter.toJson(writer, value_.type)
    writer.name("store")
    nullableStoreAdapter.toJson(writer, value_.store)
    writer.name("date_ms")
    nullableLongAdapter.toJson(writer, value_.date_ms)
    writer.name("expire_date_ms")
    nullableLongAdapter.toJson(writer, value_.expire_date_ms)
    writer.name("transaction_id")
    nullableStringAdapter.toJson(writer, value_.transaction_id)
    writer.name("subscriberid")
    nullableStringAdapter.toJson(writer, value_.subscriberid)
    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value_.currency_code)
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, value_.country_code)
    writer.name("is_in_intro_offer_period")
    nullableBooleanAdapter.toJson(writer, value_.is_in_intro_offer_period)
    writer.name("promotional_offer_id")
    nullableStringAdapter.toJson(writer, value_.promotional_offer_id)
    writer.name("offer_code_ref_name")
    nullableStringAdapter.toJson(writer, value_.offer_code_ref_name)
    writer.name("licensecode")
    nullableStringAdapter.toJson(writer, value_.licensecode)
    writer.name("web_order_line_item_id")
    nullableStringAdapter.toJson(writer, value_.web_order_line_item_id)
    writer.endObject()
  }
}
