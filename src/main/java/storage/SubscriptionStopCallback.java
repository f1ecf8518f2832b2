/*
 * A LifecycleCallback registered on an activity's lifecycle fragment under the tag
 * StorageOnStopCallback, holding the Subscriptions that SubscriptionRegistry adds and removes.
 * When the activity stops it snapshots and empties the list, then runs each entry's unsubscribe
 * action and removes its key from the registry.
 */
package storage;

import com.fullstory.FS;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.ArrayList;

// Runs and drops the subscriptions registered for an activity once it stops.
public final class SubscriptionStopCallback extends LifecycleCallback {
    public final ArrayList subscriptions = new ArrayList();

    public SubscriptionStopCallback(LifecycleFragment lifecycleFragment) {
        super(lifecycleFragment);
        // Registering under this tag is what lets SubscriptionRegistry find this callback again
        // through getCallbackOrNull.
        mLifecycleFragment.addCallback("StorageOnStopCallback", this);
    }

    @Override
    public final void onStop() {
        ArrayList list;
        synchronized (subscriptions) {
            // The copy and clear happen under the list's monitor, but the entries run after it is
            // released. The registry's unsubscribe takes its lock and then this monitor, so
            // running them while holding the monitor would acquire the two locks in reverse order.
            list = new ArrayList(subscriptions);
            subscriptions.clear();
        }

        for (Object obj : list) {
            Subscription subscription = (Subscription) obj;
            if (subscription != null) {
                FS.log_d("StorageOnStopCallback", "removing subscription from activity.");
                subscription.unsubscribe.run();
                // The registry removes the key from its map. It then finds this callback again,
                // and its remove is a no-op because the list was already cleared.
                SubscriptionRegistry.instance.unsubscribe(subscription.key);
            }
        }
    }
}
