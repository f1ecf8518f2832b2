package rxutil;

/**
 * Every interface method returns the same captured value, and apply_2 ignores its argument
 * entirely.
 */
public final class ConstantSupplier implements java.util.concurrent.Callable, Rg.p_2, Rg.n_2 {
    public final Object value;

    public ConstantSupplier(Object obj) {
        this.value = obj;
    }

    @Override // Rg.n_2
    public final Object apply_2(Object obj) {
        return this.value;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.value;
    }

    @Override // Rg.p_2
    public final Object get() {
        return this.value;
    }
}
