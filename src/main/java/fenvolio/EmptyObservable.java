package fenvolio;

public final class EmptyObservable extends ug.l_2 implements Bg.g_2 {
    public static final EmptyObservable INSTANCE = new EmptyObservable();

    @Override // Bg.g_2
    public final Object call() {
        return null;
    }

    /**
     * Hands the observer a disposable before completing, with no items emitted.
     */
    @Override // ug.l_2
    public final void c(ug.n_2 observer) {
        observer.a(zg.c_2.INSTANCE);
        observer.onComplete();
    }
}
