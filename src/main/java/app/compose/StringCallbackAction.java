/*
 * A coroutine block that reads the exercise id from the captured event, hands it to onString and
 * then calls onDone, finishing without suspending. create builds a fresh copy bound to a new
 * Continuation, and invoke runs that copy's invokeSuspend straight away with Unit.INSTANCE.
 */
package app.compose;

import kotlin.coroutines.Continuation;

import app.player.end.NavigateEditScheduleSettings;

import event.ViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StringCallbackAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onString;
    public final ViewEvent source;
    public final Function0 onDone;

    public StringCallbackAction(Function1 onString, ViewEvent suspendString, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.onString = onString;
        this.source = suspendString;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object completion, Continuation obj) {
        return new StringCallbackAction(onString, source, onDone, obj);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StringCallbackAction) create((kotlinx.coroutines.CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        String value;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result. invoke always passes Unit.INSTANCE,
        // which is not a failure.
        kotlin.ResultKt.throwOnFailure(p1);

        // source is declared as event.ViewEvent but cast to NavigateEditScheduleSettings, so any
        // other event type throws ClassCastException here, before either callback runs.
        value = ((NavigateEditScheduleSettings)this.source).getExerciseId();

        onString.invoke(value);
        // onDone runs only after onString returns. If onString throws, onDone is not called.
        onDone.invoke();

        return Unit.INSTANCE;
    }
}
