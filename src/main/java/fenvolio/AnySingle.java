/*
 * Single form of the any-match check: it answers once, through onSuccess, with TRUE or FALSE. a()
 * builds the Observable form over the same upstream and predicate.
 */
package fenvolio;

import predicates.ItemPredicate;

public final class AnySingle extends ug.r_2 implements Bg.c_2 {
    public final yg.d_2 predicate;
    public final ug.m_2 upstream;

    public AnySingle(SourceObservable upstream, ItemPredicate predicate) {
        this.upstream = upstream;
        this.predicate = predicate;
    }

    @Override // Bg.c_2
    public final ug.l_2 a() {
        // Type 0 makes the Observable form emit the Boolean through onNext followed by onComplete,
        // where this class answers through onSuccess.
        return new AnyObservable(this.upstream, this.predicate, 0);
    }

    @Override // ug.r_2
    public final void c(ug.s_2 observer) {
        ((ug.l_2) this.upstream).b(new PredicateObserver(observer, this.predicate, 1));
    }
}
