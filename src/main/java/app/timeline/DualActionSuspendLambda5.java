/*
 * Runs two captured actions as the body of a coroutine in a CoroutineScope. invoke builds a new
 * copy tied to the passed continuation and executes it at once, and since there is no suspension
 * point, onCreate and then onStart complete before Unit is returned.
 */
package app.timeline;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Coroutine body that runs both actions in order. */
public final class DualActionSuspendLambda5 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function0 $onCreate;
    public final Function0 $onStart;

    /**
     * Arity 2 reflects the CoroutineScope and Continuation parameters.
     */
    public DualActionSuspendLambda5(Function0 function0, Function0 function02, Continuation continuation) {
        super(2, continuation);
        this.$onCreate = function0;
        this.$onStart = function02;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new DualActionSuspendLambda5(this.$onCreate, this.$onStart, continuation);
    }

    /**
     * Works on a copy from create, so every launch starts with its own continuation and the same
     * two actions.
     */
    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DualActionSuspendLambda5) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value. If onCreate throws, onStart is never called.
        ResultKt.throwOnFailure(obj);
        this.$onCreate.invoke();
        this.$onStart.invoke();
        return Unit.INSTANCE;
    }
}
