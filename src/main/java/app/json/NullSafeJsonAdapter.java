/*
 * Wraps another Moshi adapter so that a JSON null reads as Java null and a Java null writes as
 * JSON null, without either reaching the delegate.
 */
package app.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Emits {@code null} when the value is null, and returns null when processing a {@code null} value.
 */
public final class NullSafeJsonAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    public NullSafeJsonAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            // The null token must be consumed here; peek alone leaves it in place and the next
            // read would hit it again.
            reader.nextNull();
            Object result = null;
            return result;
        } else {
            return this.delegate.fromJson(reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            // Writes an explicit null value rather than omitting it.
            writer.nullValue();
        } else {
            this.delegate.toJson(writer, value);
        }
    }

    @Override
    public final String toString() {
        return this.delegate + ".nullSafe()";
    }
}
