/*
 * Coroutine body that runs two captured no-argument callbacks in order and finishes without
 * suspending. invoke builds a fresh copy bound to the given continuation through create, then
 * drives it straight through invokeSuspend.
 */
package actions3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InvokeBothAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 first;
    public final Function0 second;

    public InvokeBothAction(Function0 function0, Function0 function02, Continuation continuation2) {
        super(2, continuation2);
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each start gets its own instance carrying the same two callbacks, bound to the new
        // continuation.
        return new InvokeBothAction(this.first, this.second, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeBothAction) create((CoroutineScope) obj, (Continuation) obj2))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // second runs only after first returns; if first throws, second is never called and the
        // exception propagates out.
        first.invoke();
        second.invoke();
        return Unit.INSTANCE;
    }
}
