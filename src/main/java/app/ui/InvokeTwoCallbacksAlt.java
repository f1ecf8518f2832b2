package app.ui;

import coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import core.ResultKt;

import continuations.Continuation2;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

/**
 * A suspend block that calls first, then second, in that order, and never suspends.
 */
public final class InvokeTwoCallbacksAlt extends SuspendLambda implements Function2 {
    public final Function0 first;
    public final Function0 second;

    public InvokeTwoCallbacksAlt(Function0 first, Function0 second, Continuation2 completion) {
        super(2, completion);
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new InvokeTwoCallbacksAlt(first, second, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InvokeTwoCallbacksAlt) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so neither callback runs in that case.
        ResultKt.throwOnFailure(result);
        first.invoke();
        second.invoke();
        return Unit.INSTANCE;
    }
}
