package app.layout;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListMeasuredItem;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class SliderFractionCalculator extends Lambda implements Function0 {
    public final LazyListState gestureState;
    public final State valueState;
    public final float threshold;
    public final boolean reversed;
    public final State fractionState;

    public SliderFractionCalculator(LazyListState gestureState, State valueState, float threshold, boolean reversed, State fractionState) {
        super(0);
        this.gestureState = gestureState;
        this.valueState = valueState;
        this.threshold = threshold;
        this.reversed = reversed;
        this.fractionState = fractionState;
    }

    @Override
    public final Object invoke() {
        LazyListMeasureResult statistics = (LazyListMeasureResult) gestureState.i();
        int count = statistics.j;
        float fraction = 0.0f;
        // A zero count or an empty list gives 0. This also keeps the division by j below from
        // seeing zero.
        if (count == 0 || statistics.g.isEmpty()) {
            return Float.valueOf(0.0f);
        }
        androidx.compose.foundation.lazy.LazyListItemInfo value = (androidx.compose.foundation.lazy.LazyListItemInfo) valueState.getValue();
        // A null value leaves the result at 0.
        if (value != null) {
            LazyListMeasuredItem scope = (LazyListMeasuredItem) value;
            float offset = scope.a;
            int n = scope.n;
            // When n is zero the term is skipped, avoiding a division by zero.
            if (n != 0) {
                float positionOffset = (float) scope.m;
                fraction = -positionOffset / n;
            }
            // For example, m = 10, n = 40, a = 2 and j = 4 give (-0.25 + 2) / 4 = 0.4375.
            fraction = (fraction + offset) / statistics.j;
            State fractionState = this.fractionState;
            float floatValue = ((Number) fractionState.getValue()).floatValue();
            float threshold = this.threshold;
            // Written as a negation, so a NaN value also takes this branch.
            if (!(floatValue >= threshold)) {
                // Rescale into the space left beside the thumb.
                float remaining = 1.0f - ((Number) fractionState.getValue()).floatValue();
                float remainingThreshold = 1.0f - threshold;
                if (reversed) {
                    fraction = remaining - fraction;
                }
                // For example, value 0.2, threshold 0.5 and fraction 0.4 give 0.4 * 0.5 / 0.8 =
                // 0.25.
                fraction = (fraction * remainingThreshold) / remaining;
            }
        }
        return Float.valueOf(fraction);
    }
}
