/*
 * Runs two captured no-argument actions, one after the other, as the body of a Kotlin suspend
 * lambda that takes a CoroutineScope. invoke uses create to build a fresh copy bound to the
 * caller's continuation, then drives it with invokeSuspend. That body has no suspension point, so
 * it finishes in the one call and returns Unit.
 */
package coroutines.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RunBothActionsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> $firstAction;
    public final Function0<Unit> $secondAction;

    /**
     * The arity 2 passed up matches Function2: the scope plus the continuation.
     */
    public RunBothActionsLambda(Function0<Unit> firstAction, Function0<Unit> secondAction, Continuation continuation) {
        super(2, continuation);
        this.$firstAction = firstAction;
        this.$secondAction = secondAction;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new RunBothActionsLambda(this.$firstAction, this.$secondAction, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((RunBothActionsLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result, so neither action runs in
        // that case.
        ResultKt.throwOnFailure(result);
        this.$firstAction.invoke();
        // Runs only if the first action returns normally; an exception from the first skips this
        // one.
        this.$secondAction.invoke();
        return Unit.INSTANCE;
    }
}
