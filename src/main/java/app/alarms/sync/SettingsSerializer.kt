/*
 * Lets DataStore hold a nullable Subscription as UTF-8 JSON, decoded with a Json that ignores
 * unknown keys.
 */
package app.alarms.sync

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import timber.log.Timber
import subscription.Subscription

object SettingsSerializer : Serializer<Subscription?> {
    private val json = Json(builderAction = JsonConfigBlock)

    override val defaultValue: Subscription? = null

    /**
     * Only SerializationException is caught, so malformed JSON yields null while stream I/O errors
     * still propagate.
     */
    override suspend fun readFrom(input: InputStream): Subscription? {
        return try {
            val string = String(input.readBytes(), charset = Charsets.UTF_8)
            json.decodeFromString(Subscription.serializer(), string)
        } catch (err: SerializationException) {
            Timber.e(err)
            null
        }
    }

    override suspend fun writeTo(t: Subscription?, output: OutputStream) {
        // A null value writes no bytes; reading that empty file fails to decode and comes back as
        // null.
        if (t == null) return
        output.write(
            json.encodeToString(Subscription.serializer(), t).toByteArray(Charsets.UTF_8)
        )
    }
}
