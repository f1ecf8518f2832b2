package app.compose;

import app.coroutines.Continuation2;

import app.exercise.model.SessionStatistics;

import app.player.end.NavigateToShareStats;

import app.ui.buttons.ButtonBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body that reads sessionStatistics from source, passes it to onValue and then runs
 * onDone, with no suspension in between.
 */
public final class ValueSuspendAction extends wh.i_2 implements Function2 {
    public final Function1 onValue;
    public final ButtonBuilder source;
    public final Function0 onDone;

    /**
     * source must actually be a NavigateToShareStats, or invokeSuspend throws ClassCastException.
     */
    public ValueSuspendAction(Function1 onValue, ButtonBuilder suspendValue, Function0 onDone, Continuation2 continuation) {
        super(2, continuation);
        this.onValue = onValue;
        this.source = suspendValue;
        this.onDone = onDone;
    }

    @Override
    public final Continuation2 create(Object completion, Continuation2 obj) {
        // Each call builds a fresh copy bound to the given continuation, keeping the same
        // callbacks and source.
        return new ValueSuspendAction(onValue, source, onDone, obj);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ValueSuspendAction) create((Zi.H_2)p1, (Continuation2)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        vh.a_2 coroutine_suspended = vh.a_2.COROUTINE_SUSPENDED;
        qh.k_2.b(p1);

        SessionStatistics value = ((NavigateToShareStats)this.source).sessionStatistics;
        // onValue always runs before onDone.
        onValue.invoke(value);
        onDone.invoke();

        return Unit.INSTANCE;
    }
}
