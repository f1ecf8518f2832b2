/*
 * Coroutine body that invokes first, then second, and completes with Unit in one step with no
 * suspension point. Each invoke builds a fresh copy through create, which ignores the scope
 * argument and binds the copy to the passed continuation, then runs it immediately. throwOnFailure
 * rethrows a failed resume result before any callback runs, and an exception from first keeps
 * second from running.
 */
package app.login2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InvokeCallbacksAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 first;
    public final Function0 second;

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new InvokeCallbacksAlt(this.first, this.second, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((InvokeCallbacksAlt)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        this.first.invoke();
        this.second.invoke();
        return Unit.INSTANCE;
    }

    public InvokeCallbacksAlt(Function0 first, Function0 second, Continuation continuation2) {
        super(2, (Continuation)continuation2);
        this.first = first;
        this.second = second;
    }
}
