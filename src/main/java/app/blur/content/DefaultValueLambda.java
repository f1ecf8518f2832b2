package app.blur.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.content2.h0_2;

/**
 * Two shared instances. Index 0 returns Unit.a. Any other index builds a fresh h0_2 of four zeros
 * on every call.
 */
public final class DefaultValueLambda extends Eh.p_2 implements Function0 {
    public final int index;
    public static final DefaultValueLambda UNIT_LAMBDA;
    public static final DefaultValueLambda ZERO_PADDING_LAMBDA;

    static {
        UNIT_LAMBDA = new DefaultValueLambda(0);
        ZERO_PADDING_LAMBDA = new DefaultValueLambda(1);
    }

    public DefaultValueLambda(int arg_index) {
        this.index = arg_index;
        super(0);
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return Unit.a;
            }
            default: {
                // A new object is created on each invoke and never cached.
                float zero = 0;
                return new h0_2(zero, zero, zero, zero);
            }
        }
    }
}
