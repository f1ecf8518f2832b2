/*
 * Adapts Timestamp values through another adapter that handles java.util.Date. Reading converts
 * the delegate's Date to a Timestamp with the same millisecond value, keeping null as null.
 * Writing hands the Timestamp, itself a java.util.Date subclass, straight to the delegate, so the
 * JSON form is whatever the delegate writes.
 */
package sqltype;

import adapter.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import factory.IndexedAdapterFactory;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

/** Type adapter that reads and writes SQL timestamp objects. */
public final class SqlTimestampTypeAdapter extends TypeAdapter {

  public static final IndexedAdapterFactory FACTORY = new IndexedAdapterFactory(5);

  public final TypeAdapter delegate;

  public SqlTimestampTypeAdapter(TypeAdapter dateTypeAdapter) {
    this.delegate = dateTypeAdapter;
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    Date date = (Date) delegate.read(in);
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    Timestamp timestamp = (Timestamp) value;
    delegate.write(out, timestamp);
  }
}
