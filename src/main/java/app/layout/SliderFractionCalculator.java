package app.layout;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListItemInfo;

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
        LazyListLayoutInfo statistics = gestureState.getLayoutInfo();
        int count = statistics.getTotalItemsCount();
        float fraction = 0.0f;
        // A zero count or an empty list gives 0. This also keeps the division by the count below
        // from seeing zero.
        if (count == 0 || statistics.getVisibleItemsInfo().isEmpty()) {
            return Float.valueOf(0.0f);
        }
        LazyListItemInfo value = (LazyListItemInfo) valueState.getValue();
        // A null value leaves the result at 0.
        if (value != null) {
            LazyListItemInfo scope = value;
            float offset = scope.getIndex();
            int n = scope.getSize();
            // When the size n is zero the term is skipped, avoiding a division by zero.
            if (n != 0) {
                float positionOffset = (float) scope.getOffset();
                fraction = -positionOffset / n;
            }
            // For example, offset 10, size 40, index 2 and count 4 give (-0.25 + 2) / 4 = 0.4375.
            fraction = (fraction + offset) / statistics.getTotalItemsCount();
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
            } else if (reversed) {
                fraction = (1.0f - floatValue) - fraction;
            }
        }
        return Float.valueOf(fraction);
    }
}
