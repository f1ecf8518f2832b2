/*
 * Pairs an Android Context with a string key, and declares one static raw HashMap shared by the
 * whole process.
 */
package app.cache;

import android.content.Context;

import java.util.HashMap;

public final class CacheKey {

    public static final HashMap cache = new HashMap<>();
    public final Context context;
    public final String key;

    public CacheKey(Context context, String key) {
        this.context = context;
        this.key = key;
    }
}
