/*
 * Moshi adapter that stores an Instant as a whole number of epoch seconds.
 */
package com.zalvara.reverihealth.core.datastore

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.time.Instant

class InstantMoshiAdapter : JsonAdapter<Instant>() {
    @FromJson
    override fun fromJson(reader: JsonReader): Instant = Instant.ofEpochSecond(reader.nextLong())

    @ToJson
    override fun toJson(
        writer: JsonWriter,
        value: Instant?,
    ) {
        // Fractions are dropped: 1.9 s after the epoch writes 1, and a null Instant writes JSON
        // null.
        writer.value(value?.epochSecond)
    }
}
