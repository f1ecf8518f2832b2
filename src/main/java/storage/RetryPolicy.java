/*
 * Keeps a cache provider and a storage provider per instance, and shares a Random, an IdProvider
 * created with 12 and the default clock across the class, all created once at class load. The
 * Context argument is not stored.
 */
package storage;

import ids.IdProvider;

import cache.CacheProvider;

import providers.StorageProvider;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.Random;

public final class RetryPolicy {
    /**
     * Declared volatile so that a write from one thread is visible to readers on others without
     * locking; nothing in this class sets it.
     */
    public volatile boolean ready;
    public final CacheProvider cache;
    public static final Random random;
    public static final Clock clock;
    public static final IdProvider pool;
    public final StorageProvider storage;

    public RetryPolicy(Context context, CacheProvider cache, StorageProvider storage) {
        this.cache = cache;
        this.storage = storage;
    }

    static {
        random = new Random();

        pool = new IdProvider(12);

        clock = DefaultClock.getInstance();
    }
}
