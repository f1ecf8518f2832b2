/*
 * Per-item operator that either keeps the items passing a predicate or maps each item with a
 * function, chosen by type. It works both through onNext and through the fused queue methods c and
 * poll, so a fused consumer gets the same filtering or mapping when it polls.
 */
package fenvolio;

import app.ui.ClickableCard;

public final class MapFilterSubscriber extends Cg.a_2 {
    // 0: filters with a predicate (yg.d_2), otherwise maps with a function (yg.c_2)
    public final int type;
    /**
     * Holds a yg.d_2 in filter mode and a yg.c_2 in map mode; each branch casts it to match.
     */
    public final Object predicate;

    public MapFilterSubscriber(ug.n_2 downstream, Object predicate, int type) {
        super(downstream);
        this.type = type;
        this.predicate = predicate;
    }

    @Override // Bg.e_2
    public final int c(int i) {
        switch (this.type) {
            case 0:
                int mode = 0;
                Bg.e_2 indexMapper = this.c;
                // Fusion is refused with 0 when no fuseable source is present or the request has
                // bit 4 set. Otherwise the source's answer is returned, and a nonzero answer is
                // also kept in e.
                if (indexMapper != null && (i & 4) == 0) {
                    mode = indexMapper.c(i);
                    if (mode != 0) {
                        this.e = mode;
                    }
                }
                return mode;
            default:
                int mapMode = 0;
                Bg.e_2 mapIndexMapper = this.c;
                if (mapIndexMapper != null && (i & 4) == 0) {
                    mapMode = mapIndexMapper.c(i);
                    if (mapMode != 0) {
                        this.e = mapMode;
                    }
                }
                return mapMode;
        }
    }

    @Override // Bg.i_2
    public final Object poll() {
        switch (this.type) {
            case 0:
                Object poll;
                yg.d_2 filter = (yg.d_2) this.predicate;
                // Discards items until one passes, returning null once the queue is empty. For
                // example, with queued 1, 2, 3 and an "is even" test, 1 is dropped and 2 is
                // returned.
                do {
                    poll = this.c.poll();
                    if (poll == null) {
                        break;
                    }
                } while (!filter.test(poll));
                return poll;
            default:
                Object item = this.c.poll();
                if (item != null) {
                    // The mapped value is passed to Ag.c_2.a with a null-value message before it
                    // is returned. An empty poll returns null without calling the mapper.
                    Object mapped = ((yg.c_2) this.predicate).apply_2(item);
                    Ag.c_2.a(mapped, "The mapper function returned a null value.");
                    return mapped;
                }
                return null;
        }
    }

    @Override // ug.n_2
    public final void onNext(Object obj) {
        switch (this.type) {
            case 0:
                // When e is nonzero, only a null signal is forwarded, and the filtering happens in
                // poll. If the predicate throws, the error goes to H3, b is disposed, and the
                // throwable is forwarded through onError.
                if (this.e == 0) {
                    try {
                        if (!((yg.d_2) this.predicate).test(obj)) {
                            return;
                        }
                    } catch (Throwable th) {
                        ClickableCard.H3(th);
                        this.b.dispose();
                        onError(th);
                        return;
                    }
                    this.a.onNext(obj);
                    return;
                }
                this.a.onNext(null);
                return;
            default:
                // Nothing is mapped while d is set. When e is nonzero, the mapping is deferred to
                // poll, as in filter mode.
                if (!this.d) {
                    int mode = this.e;
                    ug.n_2 downstream = this.a;
                    if (mode != 0) {
                        downstream.onNext(null);
                        return;
                    }
                    Object mapped;
                    try {
                        mapped = ((yg.c_2) this.predicate).apply_2(obj);
                        Ag.c_2.a(mapped, "The mapper function returned a null value.");
                    } catch (Throwable th2) {
                        ClickableCard.H3(th2);
                        this.b.dispose();
                        onError(th2);
                        return;
                    }
                    downstream.onNext(mapped);
                    return;
                }
                return;
        }
    }
}
