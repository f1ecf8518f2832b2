/*
 * Converts between JSON strings and java.sql.Time using a 12-hour pattern of hours, minutes and
 * seconds followed by an AM/PM marker, in the default locale. Null tokens and null values pass
 * through as JSON null. The shared SimpleDateFormat is touched only under this adapter's monitor,
 * because it holds mutable parsing state.
 */
package sqltype;

import adapter.TypeAdapter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import factory.IndexedAdapterFactory;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Type adapter that reads and writes SQL time objects. */
public final class SqlTimeTypeAdapter extends TypeAdapter {

    public static final IndexedAdapterFactory FACTORY = new IndexedAdapterFactory(4);

    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        String s = in.nextString();
        try {
            synchronized (this) {
                // The pattern carries no date fields, so the parsed calendar date defaults to the
                // epoch day in the default time zone and only the time of day carries meaning.
                Date date = format.parse(s);

                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            throw new JsonSyntaxException(
                    "Failed parsing '" + s + "' as SQL Time; at path " + in.getPreviousPath(), e);
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        Time time = (Time) value;
        if (time == null) {
            out.nullValue();
            return;
        }
        String s;
        synchronized (this) {
            s = format.format(time);
        }
        out.value(s);
    }
}
