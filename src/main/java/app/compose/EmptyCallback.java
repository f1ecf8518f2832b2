package app.compose;

import app.internal.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallback extends LambdaBase implements Function0 {
    /**
     * A shared no-op callback whose invoke always returns Unit. Its arity of 0 matches Function0.
     */
    public static final EmptyCallback INSTANCE = new EmptyCallback(0);
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyCallback(int arity) {
        super(arity);
    }

}
