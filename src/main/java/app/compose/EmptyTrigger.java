/*
 * A no-argument function with an empty body that returns Unit.INSTANCE. Callers can share
 * INSTANCE, which is built with arity 0 for Function0.
 */
package app.compose;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyTrigger extends Lambda implements Function0 {
    public static final EmptyTrigger INSTANCE = new EmptyTrigger(0);
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyTrigger(int arity) {
        super(arity);
    }

}
