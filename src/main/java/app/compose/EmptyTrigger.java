package app.compose;

import app.internal.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyTrigger extends LambdaBase implements Function0 {
    /**
     * A shared no-op trigger whose invoke always returns Unit. Its arity of 0 matches Function0.
     */
    public static final EmptyTrigger INSTANCE = new EmptyTrigger(0);
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyTrigger(int arity) {
        super(arity);
    }

}
