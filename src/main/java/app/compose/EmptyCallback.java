/*
 * A do-nothing Function0 that returns Unit.INSTANCE. The single shared INSTANCE passes arity 0 to
 * Lambda, matching its empty invoke.
 */
package app.compose;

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
