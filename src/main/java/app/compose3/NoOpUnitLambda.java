/*
 * Supplies a shared zero-argument function whose invoke has no effect and only returns Unit.
 */
package app.compose3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitLambda extends Lambda implements Function0 {
    /**
     * Shared instance built with arity 0, matching the no-argument invoke.
     */
    public static final NoOpUnitLambda INSTANCE = new NoOpUnitLambda(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitLambda(int i) {
        super(i);
    }
}
