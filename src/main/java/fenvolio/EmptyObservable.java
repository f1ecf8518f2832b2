package fenvolio;

public final class EmptyObservable extends io.reactivex.Observable implements Bg.g_2 {
    public static final EmptyObservable INSTANCE = new EmptyObservable();

    @Override // Bg.g_2
    public final Object call() {
        return null;
    }

    /**
     * Hands the observer a disposable before completing, with no items emitted.
     */
    @Override // io.reactivex.Observable
    public final void c(io.reactivex.Observer observer) {
        observer.a(zg.c_2.INSTANCE);
        observer.onComplete();
    }
}
