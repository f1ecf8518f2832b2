package app.math;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class IntIdentityMapper extends Lambda implements Function1 {
    public static final IntIdentityMapper FIRST_VARIANT = new IntIdentityMapper(0);
    public static final IntIdentityMapper SECOND_VARIANT = new IntIdentityMapper(1);

    // Selects which of the merged lambdas this instance runs; both return the input unchanged.
    public final int variant;

    @Override
    public final Object invoke(Object o) {
        // Input must be a Number or a ClassCastException is thrown; non-int numbers are truncated
        // to int.
        return ((Number) o).intValue();
    }

    public IntIdentityMapper(int i) {
        super(1);
        this.variant = i;
    }
}
