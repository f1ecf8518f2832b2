/*
 * Hands the upstream a new observer on each subscription. Type 0 uses a PredicateObserver, which
 * emits one Boolean saying whether any item matched. Any other type uses a MapFilterSubscriber in
 * filter mode, which passes on only the matching items.
 */
package fenvolio;

public final class AnyObservable extends UpstreamSource {
    public final int type;
    public final yg.d_2 predicate;

    public AnyObservable(ug.m_2 upstream, yg.d_2 predicate, int type) {
        super(upstream);
        this.type = type;
        this.predicate = predicate;
    }

    @Override // ug.l_2
    public final void c(ug.n_2 observer) {
        switch (this.type) {
            case 0:
                ((ug.l_2) this.upstream).b(new PredicateObserver(observer, this.predicate, 0));
                return;
            default:
                ((ug.l_2) this.upstream).b(new MapFilterSubscriber(observer, this.predicate, 0));
                return;
        }
    }
}
