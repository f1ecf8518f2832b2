/*
 * Converts PermissionDto to and from a JSON object with the keys identifier, entitlement,
 * expires_date and skuarray. Each field's value is handed to a Moshi adapter that is built once,
 * when the adapter is constructed. fromJson matches each incoming key to its position in options
 * and skips keys it does not know. toJson always writes the keys in the same fixed order.
 */
package io.evvetia.androidsdk.internal.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.evvetia.androidsdk.model.Entitlement

public class PermissionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PermissionDto>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this order; for example, "expires_date" is index 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identifier",
        "entitlement",
        "expires_date",
        "skuarray",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "identifier",
    )

    private val nullableEntitlementAdapter: JsonAdapter<Entitlement?> = moshi.adapter(
        Entitlement::class.java,
        emptySet(),
        "entitlement",
    )

    /**
     * javaObjectType asks for the boxed Long, so a JSON null becomes a null value instead of
     * failing as a primitive long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "expiresDate",
    )

    private val nullableListOfAccountableSkuDtoAdapter: JsonAdapter<List<AccountableSkuDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AccountableSkuDto::class.java),
        emptySet(),
        "skuarray",
    )

    /**
     * A field stays null when its key is absent or holds JSON null, so {} gives a PermissionDto
     * with all four fields null; if a key repeats, the later value wins.
     */
    override fun fromJson(reader: JsonReader): PermissionDto {
        var identifier: String? = null
        var entitlement: Entitlement? = null
        var expiresDate: Long? = null
        var skuarray: List<AccountableSkuDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> identifier = nullableStringAdapter.fromJson(reader)
                1 -> entitlement = nullableEntitlementAdapter.fromJson(reader)
                2 -> expiresDate = nullableLongAdapter.fromJson(reader)
                3 -> skuarray = nullableListOfAccountableSkuDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader after this object for whatever is
        // parsing around it.
        reader.endObject()
        return PermissionDto(
            identifier = identifier,
            entitlement = entitlement,
            expiresDate = expiresDate,
            skuarray = skuarray,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PermissionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value_.identifier)

        writer.name("entitlement")
        nullableEntitlementAdapter.toJson(writer, value_.entitlement)

        writer.name("expires_date")
        nullableLongAdapter.toJson(writer, value_.expiresDate)

        writer.name("skuarray")
        nullableListOfAccountableSkuDtoAdapter.toJson(writer, value_.skuarray)

        writer.endObject()
    }

    /**
     * The starting capacity of 35 matches the result's length: 21 characters for
     * "GeneratedJsonAdapter(", 13 for "PermissionDto" and 1 for ")".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PermissionDto").append(')')
    }
}
