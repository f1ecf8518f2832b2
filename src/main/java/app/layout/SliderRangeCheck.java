package app.layout;

import A.I_2;

import Eh.p_2;

import O.o1_2;

import kotlin.jvm.functions.Function0;

/**
 * Two checks share this class. The constructor fixes kind, and invoke casts source to the matching
 * type.
 */
public final class SliderRangeCheck extends p_2 implements Function0 {
    public final int kind;
    public final float threshold;
    public final Object source;

    /**
     * Kind 0 requires an o1_2 source; kind 1 requires an I_2 source.
     */
    public SliderRangeCheck(float threshold, o1_2 source) {
        super(0);
        this.kind = 0;
        this.threshold = threshold;
        this.source = source;
    }

    public SliderRangeCheck(I_2 source, float threshold) {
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
                return kotlin.ranges.f_2.a(((Number) ((o1_2) source).getValue()).floatValue(), threshold);
            default: {
                I_2 listState = (I_2) source;
                // True only when g() is 0 and h() is strictly below threshold.
                return Boolean.valueOf(listState.g() == 0 && listState.h() < threshold);
            }
        }
    }
}
