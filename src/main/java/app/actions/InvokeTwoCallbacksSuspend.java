/*
 * A coroutine body that calls first and then second, and returns Unit without suspending. invoke
 * builds a new instance through create, which keeps both callbacks and takes the new completion,
 * and then runs that instance's body with Unit as the result.
 */
package app.actions;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InvokeTwoCallbacksSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 first;
    public final Function0 second;

    public InvokeTwoCallbacksSuspend(Function0 first, Function0 second, Continuation completion) {
        super(2, completion);
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InvokeTwoCallbacksSuspend(first, second, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InvokeTwoCallbacksSuspend) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so neither callback runs. If first throws,
        // second is skipped as well.
        kotlin.ResultKt.throwOnFailure(result);
        first.invoke();
        second.invoke();
        return Unit.INSTANCE;
    }
}
