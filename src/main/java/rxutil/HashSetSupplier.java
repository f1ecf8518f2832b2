/*
 * Enum singleton that supplies a new empty HashSet on each get, so no two callers share a set.
 */
package rxutil;

import java.util.HashSet;

public enum HashSetSupplier implements io.reactivex.rxjava3.functions.Supplier {
    INSTANCE;

    HashSetSupplier() {
    }

    @Override // io.reactivex.rxjava3.functions.Supplier
    public final Object get() {
        return new HashSet();
    }
}
