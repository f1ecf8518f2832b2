package app.ui.composables;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument function that unboxes a Number, discards it and returns Unit.
 */
public final class IgnoreIntAction extends Lambda implements Function1 {

    public static final IgnoreIntAction INSTANCE = new IgnoreIntAction(1);

    public IgnoreIntAction(int i) {
        super(i);
    }

    /**
     * Unboxing throws for a null or non-Number argument; any Number is accepted and its value
     * dropped.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
