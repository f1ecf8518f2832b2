/*
 * Shared no-argument function that does nothing and returns Unit. INSTANCE is built once with
 * arity 0, which matches Function0.
 */
package app.events4;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda
extends Lambda
implements Function0 {
    public static final UnitLambda INSTANCE;

    static {
        INSTANCE = new UnitLambda(0);
    }

    public UnitLambda(int n) {
        super(n);
    }

    @Override
    public final Object invoke() {
        Unit unit;
        Unit unit2 = unit = Unit.INSTANCE;
        return unit2;
    }
}
