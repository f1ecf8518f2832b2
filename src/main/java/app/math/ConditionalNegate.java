/*
 * Produces an int that is either the stored value or its negation. The variant flips which boolean
 * state causes negation. The input argument is ignored, and the result is a boxed Integer.
 */
package app.math;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ConditionalNegate extends Lambda implements Function1 {
    // Selects which of the merged lambdas this instance runs.
    public final int variant;
    public final boolean negate;
    public final int value;

    public ConditionalNegate(boolean z, int i, int variant) {
        super(1);
        this.variant = variant;
        this.negate = z;
        this.value = i;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                // Variant 0 negates when negate is false. Example: negate=false, value=5 gives -5,
                // and negate=true gives 5. Negating Integer.MIN_VALUE overflows back to itself.
                return !negate ? -value : value;
            default:
                // Any nonzero variant negates when negate is true, for example negate=true,
                // value=5 gives -5.
                return negate ? -value : value;
        }
    }
}
