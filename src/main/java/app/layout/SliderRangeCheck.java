/*
 * Evaluates one of two checks, picked by the constructor used. Kind 0 reads a float state and
 * returns it raised to at least threshold. Kind 1 reports whether a lazy list sits at its first
 * item, scrolled less than threshold pixels.
 */
package app.layout;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * The kind field selects the branch of the switch in invoke.
 */
public final class SliderRangeCheck extends Lambda implements Function0 {
    public final int kind;
    public final float threshold;
    public final Object source;

    /**
     * Kind 0 requires an State source; kind 1 requires an LazyListState source.
     */
    public SliderRangeCheck(float threshold, State source) {
        super(0);
        this.kind = 0;
        this.threshold = threshold;
        this.source = source;
    }

    public SliderRangeCheck(LazyListState source, float threshold) {
        super(0);
        this.kind = 1;
        this.threshold = threshold;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        float threshold = this.threshold;
        Object source = this.source;
        switch (kind) {
            case 0:
                // For example, a state value of 0.05 with threshold 0.1 returns 0.1, while a value
                // of 0.4 returns 0.4 unchanged.
                return kotlin.ranges.RangesKt.coerceAtLeast(((Number) ((State) source).getValue()).floatValue(), threshold);
            // Every kind other than 0 lands here, and source must then be a LazyListState or the
            // cast fails.
            default: {
                LazyListState listState = (LazyListState) source;
                // Both conditions must hold; once any item before the first visible one has
                // scrolled past, the index is above 0 and the result is false.
                return Boolean.valueOf(listState.getFirstVisibleItemIndex() == 0 && listState.getFirstVisibleItemScrollOffset() < threshold);
            }
        }
    }
}
