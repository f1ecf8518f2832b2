/*
 * A suspend lambda that runs two zero-argument callbacks in a fixed order when launched in a
 * coroutine scope, and completes without suspending. invoke uses create to make a copy bound to
 * the supplied continuation and runs invokeSuspend on it, so the callbacks are shared while each
 * run has its own continuation.
 */
package app.list.ui;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SequentialCallbacksContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 firstAction;
    public final Function0 secondAction;

    public SequentialCallbacksContinuation(Function0 firstAction, Function0 secondAction, Continuation completion) {
        // Arity 2 matches the scope and continuation passed to invoke.
        super(2, completion);
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is unused; only the completion is replaced.
        return new SequentialCallbacksContinuation(this.firstAction, this.secondAction, completion);
    }

    @Override
    public final Object invoke(Object CoroutineScope, Object continuation) {
        return ((SequentialCallbacksContinuation) create((kotlinx.coroutines.CoroutineScope) CoroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any callback runs.
        ResultKt.throwOnFailure(result);
        // If this throws, secondAction is skipped; otherwise it always runs next.
        this.firstAction.invoke();
        this.secondAction.invoke();
        return Unit.INSTANCE;
    }
}
