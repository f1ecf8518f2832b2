package app.compose;

import app.coroutines.Continuation2;

import app.player.end.NavigateEditScheduleSettings;

import app.ui.buttons.ButtonBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body that reads exerciseId from source, hands it to onString and then runs onDone,
 * with no suspension point in between.
 */
public final class StringCallbackAction extends wh.i_2 implements Function2 {
    public final Function1 onString;
    public final ButtonBuilder source;
    public final Function0 onDone;

    /**
     * source must actually be a NavigateEditScheduleSettings, or invokeSuspend throws
     * ClassCastException.
     */
    public StringCallbackAction(Function1 onString, ButtonBuilder suspendString, Function0 onDone, Continuation2 continuation) {
        super(2, continuation);
        this.onString = onString;
        this.source = suspendString;
        this.onDone = onDone;
    }

    @Override
    public final Continuation2 create(Object completion, Continuation2 obj) {
        // Each call builds a fresh copy bound to the given continuation, and only that
        // continuation is carried over.
        return new StringCallbackAction(onString, source, onDone, obj);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StringCallbackAction) create((Zi.H_2)p1, (Continuation2)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        String value;
        vh.a_2 coroutine_suspended = vh.a_2.COROUTINE_SUSPENDED;
        qh.k_2.b(p1);

        value = ((NavigateEditScheduleSettings)this.source).exerciseId;

        // onString always runs before onDone.
        onString.invoke(value);
        onDone.invoke();

        return Unit.INSTANCE;
    }
}
