/*
 * A coroutine body that reads a score from the captured state, hands it to callback as a boxed
 * Double, and then calls onDone. create builds a fresh instance that shares the three captured
 * references but takes the new completion. invoke runs that instance's invokeSuspend at once. The
 * body has no suspension point, so it finishes in that single call and returns Unit.
 */
package app.actions;

import kotlinx.coroutines.CoroutineScope;

import app.events.nav.NavigateToTestResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import kotlin.coroutines.Continuation;

import v7.CoroutineLauncher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ForwardDoubleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final CoroutineLauncher state;
    public final Function0 onDone;

    public ForwardDoubleCoroutine(Function1 callback, CoroutineLauncher state, Function0 onDone, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.state = state;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CoroutineLauncher state = this.state;
        Function0 onDone = this.onDone;
        return new ForwardDoubleCoroutine(callback, state, onDone, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ForwardDoubleCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so neither callback runs.
        kotlin.ResultKt.throwOnFailure(result);
        // state is declared as a CoroutineLauncher but must be a NavigateToTestResult here. Any
        // other type throws ClassCastException before callback or onDone runs.
        double score = ((NavigateToTestResult) this.state).score;
        Double boxedScore = new Double(score);
        callback.invoke(boxedScore);
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
