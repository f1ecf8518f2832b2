/*
 * A shared no-argument callback that does nothing and returns Unit, for places that need a
 * Function0 with no effect.
 */
package app.noop;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallback extends Lambda implements Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyCallback(int arity) {
        super(arity);
    }
}
