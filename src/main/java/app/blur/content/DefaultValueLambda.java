/*
 * Supplies default values from one Function0 class whose index field picks the result: UNIT_LAMBDA
 * yields Unit and ZERO_PADDING_LAMBDA yields zero padding.
 */
package app.blur.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two shared instances. Index 0 returns Unit. Any other index builds fresh PaddingValues of four zeros
 * on every call.
 */
public final class DefaultValueLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int index;
    public static final DefaultValueLambda UNIT_LAMBDA;
    public static final DefaultValueLambda ZERO_PADDING_LAMBDA;

    static {
        UNIT_LAMBDA = new DefaultValueLambda(0);
        ZERO_PADDING_LAMBDA = new DefaultValueLambda(1);
    }

    public DefaultValueLambda(int arg_index) {
        super(0);
        this.index = arg_index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return Unit.INSTANCE;
            }
            default: {
                // Zero is declared as a float, so all four sides passed to
                // PaddingValuesOf.paddingValues are 0f.
                float zero = 0;
                return PaddingValuesOf.paddingValues(zero, zero, zero, zero);
            }
        }
    }
}
