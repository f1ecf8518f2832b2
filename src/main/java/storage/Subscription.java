/*
 * Pairs an activity, a key and an unsubscribe action. Two instances are equal only when their keys
 * are equal and they share the same activity and Runnable instances, while hashCode uses only the
 * key, so equal objects always hash alike. A null key makes hashCode throw, and equals throws when
 * the other object's key is null.
 */
package storage;

import android.app.Activity;

import auth.AuthRepository;

public final class Subscription {
    public final Activity activity;
    public final Object key;
    public final Runnable unsubscribe;

    public Subscription(Activity activity, Object key, AuthRepository unsubscribe) {
        this.activity = activity;
        // The AuthRepository is stored as a Runnable, so it must implement Runnable for this to
        // compile.
        this.unsubscribe = unsubscribe;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean p1 = obj instanceof Subscription;
        boolean r = false;
        if (!p1)
            return false;
        Subscription sub = (Subscription) obj;
        if (sub.key.equals(this.key) &&
                sub.unsubscribe == this.unsubscribe &&
                sub.activity == this.activity)
            r = true;
        return r;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
