package app.login2;

import scopes.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

import continuations.Continuation2;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

/**
 * Coroutine body that calls first and then second, with no suspension point between them.
 */
public final class InvokeCallbacks extends SuspendLambda implements Function2 {
    public final Function0 first;
    public final Function0 second;

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation2) {
        return new InvokeCallbacks(this.first, this.second, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each invoke builds a fresh instance bound to the given continuation and runs it at once.
        return ((InvokeCallbacks)this.create((CoroutineScope)object, (Continuation2)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.verifyResult(object);
        this.first.invoke();
        // second runs only if first returns normally.
        this.second.invoke();
        return Unit.INSTANCE;
    }

    public InvokeCallbacks(Function0 first, Function0 second, Continuation2 continuation2) {
        super(2, (Continuation2)continuation2);
        this.first = first;
        this.second = second;
    }
}
