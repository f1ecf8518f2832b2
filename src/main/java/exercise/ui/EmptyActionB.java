/*
 * Provides one shared no-argument function whose invoke does nothing but return Unit. INSTANCE is
 * built with arity 0, which is passed to Lambda.
 */
package exercise.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyActionB extends Lambda implements Function0 {
    public static final EmptyActionB INSTANCE = new EmptyActionB(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyActionB(int arity) {
        super(arity);
    }
}
