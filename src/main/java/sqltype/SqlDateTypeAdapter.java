/*
 * Converts between JSON strings and java.sql.Date through one SimpleDateFormat with a month-name,
 * day, comma and four-digit-year pattern in the default locale. JSON null maps to null in both
 * directions. SimpleDateFormat keeps mutable state, so each parse and format runs under this
 * adapter's monitor and concurrent calls on one instance take turns on the shared formatter.
 */
package sqltype;

import adapter.TypeAdapter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import factory.IndexedAdapterFactory;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/** Type adapter that reads and writes SQL date objects. */
public final class SqlDateTypeAdapter extends TypeAdapter {

  public static final IndexedAdapterFactory FACTORY = new IndexedAdapterFactory(3);

  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  @Override
  public final Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String s = in.nextString();
    try {
      synchronized (this) {
        return new Date(format.parse(s).getTime());
      }
    } catch (ParseException e) {
      // A string the pattern cannot parse becomes a JsonSyntaxException naming the text and the
      // reader's previous path, with the ParseException as its cause.
      throw new JsonSyntaxException(
              "Failed parsing '" + s + "' as SQL Date; at path " + in.getPreviousPath(), e);
    }
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    Date date = (Date) value;
    if (date == null) {
      out.nullValue();
      return;
    }
    String s;
    synchronized (this) {
      s = format.format(date);
    }
    out.value(s);
  }
}
