package fenvolio;

import io.reactivex.functions.Predicate;

/**
 * Single form of the any check. a() returns the matching observable, which emits TRUE or FALSE and
 * then completes.
 */
public final class AnySingle extends io.reactivex.Single implements io.reactivex.internal.fuseable.FuseToObservable {
    public final io.reactivex.functions.Predicate predicate;
    public final io.reactivex.ObservableSource upstream;

    public AnySingle(SourceObservable upstream, Predicate predicate) {
        this.upstream = upstream;
        this.predicate = predicate;
    }

    @Override // io.reactivex.internal.fuseable.FuseToObservable
    public final io.reactivex.Observable a() {
        return new AnyObservable(this.upstream, this.predicate, 0);
    }

    @Override // io.reactivex.Single
    public final void c(io.reactivex.SingleObserver observer) {
        ((io.reactivex.Observable) this.upstream).b(new PredicateObserver(observer, this.predicate, 1));
    }
}
