package app.layout;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListMeasuredItem;

import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

/**
 * One class answers three queries, chosen by kind.
 */
public final class SliderStateQuery extends Lambda implements Function0 {
    public final int kind;
    public final LazyListState gestureState;

    public SliderStateQuery(LazyListState gestureState, int kind) {
        super(0);
        this.kind = kind;
        this.gestureState = gestureState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        LazyListState gestureState = this.gestureState;
        switch (kind) {
            case 0:
                return gestureState.g();
            // Returns the first item whose a equals gestureState.g(), or null when no item matches
            // or the list is empty.
            case 1: {
                Iterator iterator = ((Iterable) ((LazyListMeasureResult) gestureState.i()).g).iterator();
                while (true) {
                    Object item;
                    if (iterator.hasNext()) {
                        item = iterator.next();
                        if (((LazyListMeasuredItem) ((androidx.compose.foundation.lazy.LazyListItemInfo) item)).a != gestureState.g()) {
                            continue;
                        }
                    } else {
                        item = null;
                    }
                    return (androidx.compose.foundation.lazy.LazyListItemInfo) item;
                }
            }
            // Any other kind: true only when the list size equals j.
            default: {
                LazyListMeasureResult statistics = (LazyListMeasureResult) gestureState.i();
                return Boolean.valueOf(statistics.g.size() == statistics.j);
            }
        }
    }
}
