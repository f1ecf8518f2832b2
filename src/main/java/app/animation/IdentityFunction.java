/*
 * Function of one argument that returns its input unchanged; INSTANCE is a shared arity-1 object.
 */
package app.animation;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IdentityFunction extends Lambda implements Function1 {
    public static final IdentityFunction INSTANCE = new IdentityFunction(1);

    @Override
    public final Object invoke(Object input) {
        return input;
    }

    public IdentityFunction(int arity) {
        super(arity);
    }
}
