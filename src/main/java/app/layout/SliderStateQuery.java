package app.layout;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListItemInfo;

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
                return gestureState.getFirstVisibleItemIndex();
            // Returns the first item whose index equals the first visible index, or null when no
            // item matches or the list is empty.
            case 1: {
                Iterator iterator = ((Iterable) gestureState.getLayoutInfo().getVisibleItemsInfo()).iterator();
                while (true) {
                    Object item;
                    if (iterator.hasNext()) {
                        item = iterator.next();
                        if (((LazyListItemInfo) item).getIndex() != gestureState.getFirstVisibleItemIndex()) {
                            continue;
                        }
                    } else {
                        item = null;
                    }
                    return (LazyListItemInfo) item;
                }
            }
            // Any other kind: true only when the visible list size equals the total count.
            default: {
                LazyListLayoutInfo statistics = gestureState.getLayoutInfo();
                return Boolean.valueOf(statistics.getVisibleItemsInfo().size() == statistics.getTotalItemsCount());
            }
        }
    }
}
