package fenvolio;

/**
 * Type 0 reports whether any item matches. Any other type passes on only the items that satisfy
 * the predicate.
 */
public final class AnyObservable extends UpstreamSource {
    public final int type;
    public final io.reactivex.functions.Predicate predicate;

    public AnyObservable(io.reactivex.ObservableSource upstream, io.reactivex.functions.Predicate predicate, int type) {
        super(upstream);
        this.type = type;
        this.predicate = predicate;
    }

    @Override // io.reactivex.Observable
    public final void c(io.reactivex.Observer observer) {
        switch (this.type) {
            case 0:
                ((io.reactivex.Observable) this.upstream).b(new PredicateObserver(observer, this.predicate, 0));
                return;
            default:
                ((io.reactivex.Observable) this.upstream).b(new MapFilterSubscriber(observer, this.predicate, 0));
                return;
        }
    }
}
