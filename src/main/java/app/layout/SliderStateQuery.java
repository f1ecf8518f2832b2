package app.layout;

import A.I_2;
import A.y_2;
import A.z_2;

import Eh.p_2;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

/**
 * One class answers three queries, chosen by kind.
 */
public final class SliderStateQuery extends p_2 implements Function0 {
    public final int kind;
    public final I_2 gestureState;

    public SliderStateQuery(I_2 gestureState, int kind) {
        super(0);
        this.kind = kind;
        this.gestureState = gestureState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        I_2 gestureState = this.gestureState;
        switch (kind) {
            case 0:
                return gestureState.g();
            // Returns the first item whose a equals gestureState.g(), or null when no item matches
            // or the list is empty.
            case 1: {
                Iterator iterator = ((Iterable) ((y_2) gestureState.i()).g).iterator();
                while (true) {
                    Object item;
                    if (iterator.hasNext()) {
                        item = iterator.next();
                        if (((z_2) ((A.m_2) item)).a != gestureState.g()) {
                            continue;
                        }
                    } else {
                        item = null;
                    }
                    return (A.m_2) item;
                }
            }
            // Any other kind: true only when the list size equals j.
            default: {
                y_2 statistics = (y_2) gestureState.i();
                return Boolean.valueOf(statistics.g.size() == statistics.j);
            }
        }
    }
}
