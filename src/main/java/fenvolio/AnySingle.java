package fenvolio;

import io.reactivex.functions.Predicate;

/**
 * Single form of the any check. a() returns the matching observable, which emits TRUE or FALSE and
 * then completes.
 */
public final class AnySingle extends io.reactivex.Single implements Bg.c_2 {
    public final yg.d_2 predicate;
    public final io.reactivex.ObservableSource upstream;

    public AnySingle(SourceObservable upstream, Predicate predicate) {
        this.upstream = upstream;
        this.predicate = predicate;
    }

    @Override // Bg.c_2
    public final io.reactivex.Observable a() {
        return new AnyObservable(this.upstream, this.predicate, 0);
    }

    @Override // io.reactivex.Single
    public final void c(io.reactivex.SingleObserver observer) {
        ((io.reactivex.Observable) this.upstream).b(new PredicateObserver(observer, this.predicate, 1));
    }
}
