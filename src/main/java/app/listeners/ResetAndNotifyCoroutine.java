/*
 * Suspend lambda of arity two whose body invokes first, then second, and returns Unit with no
 * suspension point. The launcher calls invoke with a CoroutineScope and a Continuation; invoke
 * copies itself through create and starts the copy.
 */
package app.listeners;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetAndNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 first;
    public final Function0 second;

    public ResetAndNotifyCoroutine(Function0 function0, Function0 function02, Continuation continuation2) {
        super(2, continuation2);
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetAndNotifyCoroutine(this.first, this.second, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException if the arguments are not a CoroutineScope and a
        // Continuation.
        return ((ResetAndNotifyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons intrinsics = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before either callback runs.
        ResultKt.throwOnFailure(obj);
        this.first.invoke();
        // Reached only if first returns normally.
        this.second.invoke();
        return Unit.INSTANCE;
    }
}
