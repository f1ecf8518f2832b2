/*
 * Caches the first result of a delegate Supplier in value, with UNINITIALIZED as the
 * not-yet-computed sentinel and no locking at all.
 */
package app.di.providers;

import app.di.DependencyProvider;

public final class SingleCheckProvider implements Supplier {
    public static final Object UNINITIALIZED;
    public volatile Object value;
    public volatile Supplier delegate;

    static {
        Object obj = new Object();
        UNINITIALIZED = obj;
    }

    // Unsynchronized single check: the delegate may run more than once under contention.
    @Override
    public final Object get() {
        Object obj = this.value;
        if (obj == UNINITIALIZED) {
            // A null delegate means another thread already stored a result and cleared it, so
            // value is read again instead.
            DependencyProvider provider = this.delegate;
            if (provider == null) {
                obj = this.value;
            } else {
                obj = provider.get();
                // value is written before delegate is cleared. Since both are volatile, a thread
                // that sees a null delegate also sees the stored value.
                this.value = obj;
                this.delegate = null;
            }
        }
        return obj;
    }
}
