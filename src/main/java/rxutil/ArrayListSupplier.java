/*
 * Supplies a new empty ArrayList on every get, pre-sized to the stored capacity; size is initial
 * capacity, not element count, and a negative value throws IllegalArgumentException.
 */
package rxutil;

import java.util.ArrayList;

public final class ArrayListSupplier implements io.reactivex.rxjava3.functions.Supplier {
    public final int size;

    public ArrayListSupplier(int size) {
        this.size = size;
    }

    @Override // io.reactivex.rxjava3.functions.Supplier
    public final Object get() {
        return new ArrayList(this.size);
    }
}
