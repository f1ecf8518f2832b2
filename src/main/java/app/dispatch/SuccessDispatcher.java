/*
 * Serves as one success listener for three unrelated callers, with kind choosing the branch. Kind
 * 0 passes the result to an observer unless its holder is already disposed. Kind 1 checks a
 * FirebaseMessaging subscriber and may call e(0L) on it. Any other kind hands the result to
 * RemoteConfigManager.b.
 */
package app.dispatch;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class SuccessDispatcher implements OnSuccessListener {

    /**
     * 0 and 1 select their own branches; every other value, negative ones included, falls to the
     * default branch.
     */
    public final int kind;

    public final Object target;

    public SuccessDispatcher(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0: {
                // Delivers the result at most once, then releases the previously held resource.
                Fg.c_2 target = (Fg.c_2) this.target;
                zg.b_2 disposed = zg.b_2.DISPOSED;
                Object current = target.get();
                // If the holder is already disposed, the result is dropped and only a() runs.
                if (current == disposed) {
                    target.a();
                    return;
                }
                // getAndSet swaps the slot in one atomic step, so when two callers race only one
                // of them sees a value other than disposed and goes on to deliver.
                wg.b_2 previous = (wg.b_2) target.getAndSet(disposed);
                if (previous == disposed) {
                    target.a();
                    return;
                }
                ug.j_2 observer = target.a;
                try {
                    // A null result reaches the observer as an error and never as a success.
                    if (result == null) {
                        observer.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        observer.onSuccess(result);
                    }
                } finally {
                    // The previous resource is disposed even if the observer throws.
                    if (previous != null) {
                        previous.dispose();
                    }
                }
                target.a();
                return;
            }
            case 1: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                com.google.firebase.messaging.z_2 subscriber = (com.google.firebase.messaging.z_2) result;
                // Nothing happens unless f.i() returns true and subscriber.h.a() is not null.
                if (firebaseMessaging.f.i() && subscriber.h.a() != null) {
                    boolean syncScheduled;
                    // g is read under the subscriber's own lock, so the check sees the flag as
                    // last written under that lock.
                    synchronized (subscriber) {
                        syncScheduled = subscriber.g;
                    }
                    if (!syncScheduled) {
                        subscriber.e(0L);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // The result must be a Boolean, or this cast throws ClassCastException.
                RemoteConfigManager.b((RemoteConfigManager) this.target, (Boolean) result);
                return;
            }
        }
    }
}
