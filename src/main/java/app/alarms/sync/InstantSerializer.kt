/*
 * Lets kotlinx.serialization store a nullable Instant as one long, so stored timestamps keep
 * millisecond precision.
 */
package app.alarms.sync

import java.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Stores an Instant as its epoch milliseconds; null stays null.
 */
object InstantSerializer : KSerializer<Instant?> {
    override val descriptor = PrimitiveSerialDescriptor("InstantSerializer", PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: Instant?) {
        if (value == null) encoder.encodeNull() else encoder.encodeLong(value.toEpochMilli())
    }

    /**
     * decodeNotNullMark tells a stored value apart from null before the long is read. Precision
     * finer than a millisecond is dropped on the way out, so 1.5 ms comes back as 1 ms.
     */
    override fun deserialize(decoder: Decoder): Instant? =
        if (decoder.decodeNotNullMark()) Instant.ofEpochMilli(decoder.decodeLong()) else decoder.decodeNull()
}
