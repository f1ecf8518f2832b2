/*
 * Suspend lambda holding two callbacks that it runs in a fixed order, first before second,
 * returning Unit without ever suspending. invoke casts its arguments to CoroutineScope and
 * Continuation, creates a fresh instance with the same callbacks through create, and runs
 * invokeSuspend on it directly. If the incoming result is a failure, throwOnFailure rethrows it
 * and neither callback is called.
 */
package app.login2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InvokeCallbacksThird extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 first;
    public final Function0 second;

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new InvokeCallbacksThird(this.first, this.second, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((InvokeCallbacksThird)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        this.first.invoke();
        this.second.invoke();
        return Unit.INSTANCE;
    }

    public InvokeCallbacksThird(Function0 function0, Function0 function2, Continuation continuation2) {
        super(2, (Continuation)continuation2);
        this.first = function0;
        this.second = function2;
    }
}
