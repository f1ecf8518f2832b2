/*
 * Returns the one stored value from call, get and apply alike, ignoring apply's argument; every
 * call hands back the same reference, and a null value comes back as null.
 */
package rxutil;

public final class ConstantSupplier implements java.util.concurrent.Callable, io.reactivex.rxjava3.functions.Supplier, io.reactivex.rxjava3.functions.Function {
    public final Object value;

    public ConstantSupplier(Object obj) {
        this.value = obj;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        return this.value;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.value;
    }

    @Override // io.reactivex.rxjava3.functions.Supplier
    public final Object get() {
        return this.value;
    }
}
