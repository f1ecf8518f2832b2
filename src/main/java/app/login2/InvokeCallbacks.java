/*
 * Suspend lambda that, when run in a coroutine, calls the first callback and then the second,
 * finishing without suspending and returning Unit. create copies both callbacks into a new
 * instance bound to the given continuation, and invoke does that and runs invokeSuspend at once. A
 * failure result passed to invokeSuspend is rethrown before either callback runs, and if first
 * throws, second is skipped.
 */
package app.login2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InvokeCallbacks extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 first;
    public final Function0 second;

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new InvokeCallbacks(this.first, this.second, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((InvokeCallbacks)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        this.first.invoke();
        this.second.invoke();
        return Unit.INSTANCE;
    }

    public InvokeCallbacks(Function0 first, Function0 second, Continuation continuation2) {
        super(2, (Continuation)continuation2);
        this.first = first;
        this.second = second;
    }
}
