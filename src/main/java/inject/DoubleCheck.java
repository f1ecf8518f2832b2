/*
 * Wraps a delegate provider so its value is computed once and then cached. The volatile instance
 * field is read first without a lock and read again under the wrapper's monitor. A shared sentinel
 * object, not null, marks the empty state, so a null result is cached too. Once a value is stored,
 * the delegate is cleared and never called again.
 */
package inject;

import javax.inject.Provider;

/**
 * A thread-safe provider that caches the value of its delegate using double-checked locking.
 */
public final class DoubleCheck implements Provider {

    public static final Object UNINITIALIZED = new Object();

    public volatile Provider delegate;
    public volatile Object instance;

    /**
     * Returns a provider that caches the value from the given delegate provider.
     */
    public static Provider provider(ScopedProvider delegate) {
        if ((Object) delegate instanceof DoubleCheck) {
            return delegate;
        }
        DoubleCheck result = new DoubleCheck();
        result.instance = UNINITIALIZED;
        result.delegate = delegate;
        return result;
    }

    @Override
    public final Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    // The monitor is reentrant, so the delegate may call back into get on this
                    // thread; a nested call that stored a different value makes the check below
                    // throw.
                    result = delegate.get();
                    Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively "
                                + "returning different results: " + currentInstance + " & "
                                + result + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
