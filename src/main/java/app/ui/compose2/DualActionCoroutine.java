/*
 * A suspend lambda that, when started, runs $onCancel and then $onSkip once and completes with
 * Unit without ever suspending. create copies both callbacks into a fresh instance bound to the
 * given completion. invoke builds that instance and runs its body directly.
 */
package app.ui.compose2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualActionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> $onCancel;
    public final Function0<Unit> $onSkip;

    public DualActionCoroutine(Function0<Unit> function0, Function0<Unit> function02, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$onCancel = function0;
        this.$onSkip = function02;
    }

    /**
     * Each launch gets its own instance, but the captured callbacks are shared between those
     * instances.
     */
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new DualActionCoroutine(this.$onCancel, this.$onSkip, completion);
    }

    
    public final Object invoke(Object p1, Object p2) {
        return ((DualActionCoroutine) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it, and neither callback
        // runs.
        kotlin.ResultKt.throwOnFailure(value);
        // The order is fixed: $onCancel finishes before $onSkip starts. If $onCancel throws,
        // $onSkip is never called.
        this.$onCancel.invoke();
        this.$onSkip.invoke();
        return Unit.INSTANCE;
    }
}
