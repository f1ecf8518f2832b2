/*
 * Writes a Uri as its string form, or encodes null when absent, and parses the string back into a
 * Uri on decode.
 */
package app.alarms.sync

import android.net.Uri
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UriSerializer : KSerializer<Uri?> {
    override val descriptor = PrimitiveSerialDescriptor("UriSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Uri?) {
        if (value == null)
            encoder.encodeNull()
        else
            encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): Uri? {
        // Any exception while reading or parsing the string yields null instead of failing the
        // surrounding decode.
        return try {
            Uri.parse(decoder.decodeString())
        } catch (e: Exception) {
            null
        }
    }
}
