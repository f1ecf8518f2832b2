package rxutil;

import java.util.HashSet;

/**
 * Enum singleton that hands out a new, empty, mutable HashSet on every get.
 */
public enum HashSetSupplier implements Rg.p_2 {
    INSTANCE;

    HashSetSupplier() {
    }

    @Override // Rg.p_2
    public final Object get() {
        return new HashSet();
    }
}
