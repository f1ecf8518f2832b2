/*
 * A coroutine block that pulls the SessionStatistics from the captured event, passes them to
 * onValue and then calls onDone, returning without suspending. create copies the captured values
 * into a new instance tied to the given Continuation, and invoke runs that copy's invokeSuspend
 * right away.
 */
package app.compose;

import kotlin.coroutines.Continuation;

import app.exercise.model.SessionStatistics;

import app.player.end.NavigateToShareStats;

import event.ViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValueSuspendAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onValue;
    public final ViewEvent source;
    public final Function0 onDone;

    public ValueSuspendAction(Function1 onValue, ViewEvent suspendValue, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.onValue = onValue;
        this.source = suspendValue;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object completion, Continuation obj) {
        return new ValueSuspendAction(onValue, source, onDone, obj);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ValueSuspendAction) create((kotlinx.coroutines.CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed as the resume value is rethrown here. The Unit.INSTANCE that
        // invoke supplies is never a failure.
        kotlin.ResultKt.throwOnFailure(p1);

        // The event is cast to NavigateToShareStats, so an event of another type throws
        // ClassCastException before onValue or onDone is reached.
        SessionStatistics value = ((NavigateToShareStats)this.source).getSessionStatistics();
        onValue.invoke(value);
        // Called only after onValue returns normally. An exception from onValue skips it.
        onDone.invoke();

        return Unit.INSTANCE;
    }
}
