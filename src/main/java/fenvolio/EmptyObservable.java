/*
 * Shared observable that emits no items: each subscriber gets the empty disposable, then
 * onComplete. call() returns null, which ScalarCallable treats as having no value.
 */
package fenvolio;

public final class EmptyObservable extends io.reactivex.Observable implements io.reactivex.internal.fuseable.ScalarCallable {
    public static final EmptyObservable INSTANCE = new EmptyObservable();

    @Override // io.reactivex.internal.fuseable.ScalarCallable
    public final Object call() {
        return null;
    }

    @Override // io.reactivex.Observable
    public final void subscribeActual(io.reactivex.Observer observer) {
        observer.onSubscribe(io.reactivex.internal.disposables.EmptyDisposable.INSTANCE);
        observer.onComplete();
    }
}
