/*
 * Mutable record holding a value with a count and a timestamp, all in public fields.
 */
package app.cache;

public final class CacheEntry {

    public int count;
    public long timestamp;
    public Object value;
}
