package app.ui.bindings;

import lambdas.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument action that does nothing and returns Unit; share INSTANCE.
 */
public final class NoOpAction extends LambdaBase implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    /**
     * Arity 0 matches Function0.
     */
    public NoOpAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
