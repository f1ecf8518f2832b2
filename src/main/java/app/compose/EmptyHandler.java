/*
 * A Function0 whose invoke has no effect and returns Unit.INSTANCE. INSTANCE is one shared copy
 * created with arity 0 to match that signature.
 */
package app.compose;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyHandler extends Lambda implements Function0 {
    public static final EmptyHandler INSTANCE = new EmptyHandler(0);
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyHandler(int arity) {
        super(arity);
    }

}
