/*
 * Adapts two captured actions to the suspend-function shape a CoroutineScope launch expects. A
 * call goes invoke, then create for a fresh copy, then invokeSuspend, which runs both actions
 * immediately and returns Unit without suspending.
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
public final class DualActionSuspendLambda4 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function0 $onStart;
    public final Function0 $onStop;

    /**
     * Super arity 2 matches the CoroutineScope and Continuation parameters.
     */
    public DualActionSuspendLambda4(Function0 function0, Function0 function02, Continuation continuation) {
        super(2, continuation);
        this.$onStart = function0;
        this.$onStop = function02;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new DualActionSuspendLambda4(this.$onStart, this.$onStop, continuation);
    }

    /**
     * Delegates to a new copy so that this instance's continuation is never reused.
     */
    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DualActionSuspendLambda4) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown first. An exception from onStart propagates and leaves
        // onStop unrun.
        ResultKt.throwOnFailure(obj);
        this.$onStart.invoke();
        this.$onStop.invoke();
        return Unit.INSTANCE;
    }
}
