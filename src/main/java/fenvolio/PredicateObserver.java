package fenvolio;

import app.ui.ClickableCard;
import app.work.GoalDisclaimerViewEvent;

/**
 * Emits TRUE at the first item that passes the predicate, or FALSE if upstream completes without
 * one. Type 0 sends onNext plus onComplete, and any other type sends a single onSuccess.
 */
public final class PredicateObserver implements io.reactivex.Observer, io.reactivex.disposables.Disposable {
    public final Object downstream;
    public boolean done;
    public final io.reactivex.functions.Predicate predicate;
    public io.reactivex.disposables.Disposable upstream;
    // 0: emits to an observer (io.reactivex.Observer), otherwise to a single observer (io.reactivex.SingleObserver)
    public final int type;

    public PredicateObserver(Object downstream, io.reactivex.functions.Predicate predicate, int type) {
        this.type = type;
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override // io.reactivex.Observer
    public final void a(io.reactivex.disposables.Disposable disposable) {
        Object obj = this.downstream;
        switch (this.type) {
            case 0:
                // The disposable is stored, and downstream notified, only when this check accepts
                // it.
                if (io.reactivex.internal.disposables.DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    ((io.reactivex.Observer) obj).a(this);
                    return;
                }
                return;
            default:
                if (io.reactivex.internal.disposables.DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    ((io.reactivex.SingleObserver) obj).a(this);
                    return;
                }
                return;
        }
    }

    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        switch (this.type) {
            case 0:
                this.upstream.dispose();
                return;
            default:
                this.upstream.dispose();
                return;
        }
    }

    @Override // io.reactivex.Observer
    public final void onComplete() {
        switch (this.type) {
            case 0:
                // Here done is already true if a match was emitted, so a later upstream completion
                // must not send FALSE as well.
                if (!this.done) {
                    this.done = true;
                    io.reactivex.Observer observer = (io.reactivex.Observer) this.downstream;
                    observer.onNext(Boolean.FALSE);
                    observer.onComplete();
                    return;
                }
                return;
            default:
                if (!this.done) {
                    this.done = true;
                    ((io.reactivex.SingleObserver) this.downstream).onSuccess(Boolean.FALSE);
                    return;
                }
                return;
        }
    }

    @Override // io.reactivex.Observer
    public final void onError(Throwable th) {
        switch (this.type) {
            case 0:
                // After a terminal signal, further errors go to GoalDisclaimerViewEvent.l0, so
                // downstream sees at most one terminal event.
                if (this.done) {
                    GoalDisclaimerViewEvent.l0(th);
                    return;
                }
                this.done = true;
                ((io.reactivex.Observer) this.downstream).onError(th);
                return;
            default:
                if (this.done) {
                    GoalDisclaimerViewEvent.l0(th);
                    return;
                }
                this.done = true;
                ((io.reactivex.SingleObserver) this.downstream).onError(th);
                return;
        }
    }

    @Override // io.reactivex.Observer
    public final void onNext(Object obj) {
        switch (this.type) {
            case 0:
                if (!this.done) {
                    io.reactivex.functions.Predicate predicate = this.predicate;
                    try {
                        // Items that fail the predicate are dropped, and nothing is emitted until
                        // a match or completion.
                        if (!predicate.test(obj)) {
                            return;
                        }
                    } catch (Throwable th) {
                        // A throwing predicate disposes upstream and then reports the error. Here
                        // done is still false, so onError forwards it.
                        ClickableCard.H3(th);
                        this.upstream.dispose();
                        onError(th);
                        return;
                    }
                    // Here done is set before disposing, so any signals upstream sends afterwards
                    // are ignored.
                    this.done = true;
                    this.upstream.dispose();
                    io.reactivex.Observer observer = (io.reactivex.Observer) this.downstream;
                    observer.onNext(Boolean.TRUE);
                    observer.onComplete();
                    return;
                }
                return;
            default:
                if (!this.done) {
                    io.reactivex.functions.Predicate singlePredicate = this.predicate;
                    try {
                        if (!singlePredicate.test(obj)) {
                            return;
                        }
                    } catch (Throwable th2) {
                        ClickableCard.H3(th2);
                        this.upstream.dispose();
                        onError(th2);
                        return;
                    }
                    this.done = true;
                    this.upstream.dispose();
                    ((io.reactivex.SingleObserver) this.downstream).onSuccess(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}
