/*
 * Wraps another Moshi adapter and turns a null on either side into a JsonDataException that names
 * the current path. Every other value goes straight to the delegate, so the delegate never sees a
 * null.
 */
package app.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Rejects {@code null} when reading and writing and delegates everything else.
 */
public final class NonNullJsonAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    public NonNullJsonAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // peek does not consume the token, so when the exception is thrown the reader still sits
        // on the null.
        if (reader.peek() == JsonReader.Token.NULL) {
            throw new JsonDataException("Unexpected null at " + reader.getPath());
        } else {
            return this.delegate.fromJson(reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            throw new JsonDataException("Unexpected null at " + writer.getPath());
        } else {
            this.delegate.toJson(writer, value);
        }
    }

    @Override
    public final String toString() {
        // A delegate printing as "X" gives "X.nonNull()".
        return this.delegate + ".nonNull()";
    }
}
