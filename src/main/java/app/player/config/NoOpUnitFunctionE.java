/*
 * No-op zero-argument Kotlin function returning Unit.INSTANCE on every call; INSTANCE hands arity
 * 0 to Lambda, the count Function0 implies.
 */
package app.player.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpUnitFunctionE extends Lambda implements Function0 {
    public static final NoOpUnitFunctionE INSTANCE = new NoOpUnitFunctionE(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitFunctionE(int argumentCount) {
        super(argumentCount);
    }
}
