package app.layout;

import A.I_2;
import A.y_2;
import A.z_2;

import Eh.p_2;

import O.o1_2;

import kotlin.jvm.functions.Function0;

public final class SliderFractionCalculator extends p_2 implements Function0 {
    public final I_2 gestureState;
    public final o1_2 valueState;
    public final float threshold;
    public final boolean reversed;
    public final o1_2 fractionState;

    public SliderFractionCalculator(I_2 gestureState, o1_2 valueState, float threshold, boolean reversed, o1_2 fractionState) {
        super(0);
        this.gestureState = gestureState;
        this.valueState = valueState;
        this.threshold = threshold;
        this.reversed = reversed;
        this.fractionState = fractionState;
    }

    @Override
    public final Object invoke() {
        y_2 statistics = (y_2) gestureState.i();
        int count = statistics.j;
        float fraction = 0.0f;
        // A zero count or an empty list gives 0. This also keeps the division by j below from
        // seeing zero.
        if (count == 0 || statistics.g.isEmpty()) {
            return Float.valueOf(0.0f);
        }
        A.m_2 value = (A.m_2) valueState.getValue();
        // A null value leaves the result at 0.
        if (value != null) {
            z_2 scope = (z_2) value;
            float offset = scope.a;
            int n = scope.n;
            // When n is zero the term is skipped, avoiding a division by zero.
            if (n != 0) {
                float positionOffset = (float) scope.m;
                fraction = -positionOffset / n;
            }
            // For example, m = 10, n = 40, a = 2 and j = 4 give (-0.25 + 2) / 4 = 0.4375.
            fraction = (fraction + offset) / statistics.j;
            o1_2 fractionState = this.fractionState;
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
