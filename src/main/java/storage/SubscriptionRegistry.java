/*
 * Process-wide registry that ties subscriptions to the stop of their activity. subscribe records a
 * Subscription under its key and adds it to the SubscriptionStopCallback on the activity's
 * lifecycle fragment, creating that callback on first use. unsubscribe removes the entry by key
 * and drops it from the same callback's list. Both methods run under lock and then take the
 * callback list's own monitor, which onStop also uses.
 */
package storage;

import android.app.Activity;

import auth.AuthRepository;

import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.HashMap;

public final class SubscriptionRegistry {
    public static final SubscriptionRegistry instance;
    public final HashMap subscriptionsByKey = new HashMap();
    public final Object lock = new Object();

    public final void subscribe(Activity activity, Object key, AuthRepository unsubscribe) {
        synchronized (lock) {
            Subscription subscription = new Subscription(activity, key, unsubscribe);
            LifecycleFragment lifecycleFragment = LifecycleCallback.getFragment(new LifecycleActivity(activity));
            // The tag must match the one the SubscriptionStopCallback constructor registers under;
            // with any other tag each call would attach another callback.
            SubscriptionStopCallback callback = lifecycleFragment.getCallbackOrNull("StorageOnStopCallback", SubscriptionStopCallback.class);
            if (callback == null) {
                callback = new SubscriptionStopCallback(lifecycleFragment);
            }

            synchronized (callback.subscriptions) {
                callback.subscriptions.add(subscription);
            }

            // put replaces any earlier subscription under the same key in the map, but the earlier
            // one stays in its callback's list until that activity stops.
            subscriptionsByKey.put(key, subscription);
        }
    }


    public final void unsubscribe(Object key) {
        synchronized (lock) {
            Subscription obj = (Subscription) subscriptionsByKey.remove(key);
            if (obj != null) {
                Subscription subscription = obj;
                Activity activity = subscription.activity;
                LifecycleFragment lifecycleFragment = LifecycleCallback.getFragment(new LifecycleActivity(activity));
                SubscriptionStopCallback callback = lifecycleFragment.getCallbackOrNull("StorageOnStopCallback", SubscriptionStopCallback.class);
                if (callback == null) {
                    // When the fragment has no callback yet, a new empty one is created and
                    // registered, so the remove below finds nothing.
                    callback = new SubscriptionStopCallback(lifecycleFragment);
                }
                synchronized (callback.subscriptions) {
                    // ArrayList.remove uses Subscription.equals, so it removes the entry only when
                    // the key, activity and unsubscribe action all match.
                    callback.subscriptions.remove(subscription);
                }
            }
        }
    }

    static {
        // Created once at class load; SubscriptionStopCallback reaches the registry through this
        // field.
        instance = new SubscriptionRegistry();
    }
}
