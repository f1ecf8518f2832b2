/*
 * Tests each item and reports whether any item matched, to either an observer or a single observer
 * depending on type. The first match sets done, disposes the upstream, and emits TRUE. Completion
 * without a match emits FALSE. The done flag ensures that exactly one result or one error reaches
 * the downstream.
 */
package fenvolio;

import app.ui.ClickableCard;
import app.work.GoalDisclaimerViewEvent;

public final class PredicateObserver implements ug.n_2, wg.b_2 {
    public final Object downstream;
    public boolean done;
    public final yg.d_2 predicate;
    public wg.b_2 upstream;
    // 0: emits to an observer (ug.n_2), otherwise to a single observer (ug.s_2)
    public final int type;

    public PredicateObserver(Object downstream, yg.d_2 predicate, int type) {
        this.type = type;
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override // ug.n_2
    public final void a(wg.b_2 disposable) {
        Object obj = this.downstream;
        switch (this.type) {
            case 0:
                // The new disposable is stored, and this object is handed downstream as its
                // disposable, only when zg.b_2.e accepts it against the current upstream.
                if (zg.b_2.e(this.upstream, disposable)) {
                    this.upstream = disposable;
                    ((ug.n_2) obj).a(this);
                    return;
                }
                return;
            default:
                if (zg.b_2.e(this.upstream, disposable)) {
                    this.upstream = disposable;
                    ((ug.s_2) obj).a(this);
                    return;
                }
                return;
        }
    }

    @Override // wg.b_2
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

    @Override // ug.n_2
    public final void onComplete() {
        switch (this.type) {
            case 0:
                // Reaching completion with done still false means no item matched, so the answer
                // is FALSE. After a TRUE answer, the later completion is ignored.
                if (!this.done) {
                    this.done = true;
                    ug.n_2 observer = (ug.n_2) this.downstream;
                    observer.onNext(Boolean.FALSE);
                    observer.onComplete();
                    return;
                }
                return;
            default:
                if (!this.done) {
                    this.done = true;
                    ((ug.s_2) this.downstream).onSuccess(Boolean.FALSE);
                    return;
                }
                return;
        }
    }

    @Override // ug.n_2
    public final void onError(Throwable th) {
        switch (this.type) {
            case 0:
                // Once a result or an error has been delivered, later errors go to l0 rather than
                // downstream.
                if (this.done) {
                    GoalDisclaimerViewEvent.l0(th);
                    return;
                }
                this.done = true;
                ((ug.n_2) this.downstream).onError(th);
                return;
            default:
                if (this.done) {
                    GoalDisclaimerViewEvent.l0(th);
                    return;
                }
                this.done = true;
                ((ug.s_2) this.downstream).onError(th);
                return;
        }
    }

    @Override // ug.n_2
    public final void onNext(Object obj) {
        switch (this.type) {
            case 0:
                if (!this.done) {
                    yg.d_2 predicate = this.predicate;
                    try {
                        // Non-matching items are skipped. If the predicate throws, the upstream is
                        // disposed and onError delivers the throwable. For example, items 1 and 4
                        // with an "is even" test: 1 is skipped, and 4 sets done, disposes the
                        // upstream, and emits TRUE then completes.
                        if (!predicate.test(obj)) {
                            return;
                        }
                    } catch (Throwable th) {
                        ClickableCard.H3(th);
                        this.upstream.dispose();
                        onError(th);
                        return;
                    }
                    // Done is set before the upstream is disposed, so any item or completion still
                    // arriving is ignored.
                    this.done = true;
                    this.upstream.dispose();
                    ug.n_2 observer = (ug.n_2) this.downstream;
                    observer.onNext(Boolean.TRUE);
                    observer.onComplete();
                    return;
                }
                return;
            default:
                if (!this.done) {
                    yg.d_2 singlePredicate = this.predicate;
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
                    // Same order as the observer branch: done is set first, the upstream is
                    // disposed, and then the single TRUE is delivered through onSuccess.
                    this.done = true;
                    this.upstream.dispose();
                    ((ug.s_2) this.downstream).onSuccess(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}
