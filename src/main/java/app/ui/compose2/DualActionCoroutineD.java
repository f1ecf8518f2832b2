/*
 * A suspend lambda that, when started, calls $value$0 and then $value$1 one time each and returns
 * Unit, completing in a single step. create makes a new instance holding the same two callbacks
 * and the given completion. invoke constructs that instance and immediately runs its body.
 */
package app.ui.compose2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualActionCoroutineD extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> $value$0;
    public final Function0<Unit> $value$1;

    public DualActionCoroutineD(Function0<Unit> function0, Function0<Unit> function02, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$value$0 = function0;
        this.$value$1 = function02;
    }

    /**
     * The captured callbacks are reused, and only the completion differs from this instance.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new DualActionCoroutineD(this.$value$0, this.$value$1, completion);
    }

    @Override
    public final Object invoke(Object $this$launch, Object p2) {
        return ((DualActionCoroutineD) create((CoroutineScope) $this$launch, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result, which stops the body before any callback.
        kotlin.ResultKt.throwOnFailure($result);
        // The order matters: $value$0 completes before $value$1 runs. If $value$0 throws, $value$1
        // is not reached and the coroutine fails.
        this.$value$0.invoke();
        this.$value$1.invoke();
        return Unit.INSTANCE;
    }
}
