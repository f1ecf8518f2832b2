/*
 * Wraps a Supplier so its delegate's result is computed on first use and cached in value, with
 * UNINITIALIZED marking the not-yet-computed state. get reads value without a lock and takes the
 * wrapper's monitor only while the sentinel is still present. of builds wrappers but returns an
 * existing ScopedProvider unchanged, so wrappers never nest.
 */
package app.di.providers;

public final class ScopedProvider implements Supplier {
    /**
     * Compared by identity only, so no value a delegate returns, null included, can be mistaken
     * for the sentinel.
     */
    public static final Object UNINITIALIZED;
    public volatile Object value;
    public volatile Supplier delegate;

    static {
        Object obj = new Object();
        UNINITIALIZED = obj;
    }

    // Double-checked initialization: the delegate is asked once, then dropped.
    @Override
    public final Object get() {
        Object obj = this.value;
        if (obj == UNINITIALIZED) {
            synchronized (this) {
                obj = this.value;
                if (obj == UNINITIALIZED) {
                    // Runs under the lock. If it throws, value stays UNINITIALIZED and delegate is
                    // kept, so a later get tries again.
                    obj = this.delegate.get();
                    // Re-read because the delegate may call this same get on this thread, where
                    // the monitor is reentrant, and store a result first. The same object returned
                    // twice is accepted; a different one fails.
                    Object current = this.value;
                    if (current != UNINITIALIZED && current != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.value = obj;
                    // Clearing the delegate after value is set lets it be collected; once value is
                    // set, get never reads delegate again.
                    this.delegate = null;
                }
            }
        }
        return obj;
    }

    public static Supplier of(Supplier delegate) {
        // Wrapping an existing ScopedProvider would only add a second cache layer in front of the
        // first, so it is returned as is.
        if (!(delegate instanceof ScopedProvider)) {
            ScopedProvider provider = new ScopedProvider();
            provider.value = UNINITIALIZED;
            provider.delegate = delegate;
            return provider;
        }
        return delegate;
    }
}
