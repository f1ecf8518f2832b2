/*
 * A suspend lambda that, when started in a coroutine scope, runs two zero-argument callbacks in
 * turn and finishes without suspending. invoke builds a fresh copy bound to the given continuation
 * through create, then runs invokeSuspend on that copy. The copies share the captured callbacks,
 * while each run gets its own continuation.
 */
package app.goal.ui;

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
        // Arity 2 matches the scope-plus-continuation shape of Function2.
        super(2, completion);
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; copies differ only in their completion.
        return new SequentialCallbacksContinuation(this.firstAction, this.secondAction, completion);
    }

    @Override
    public final Object invoke(Object CoroutineScope, Object continuation) {
        return ((SequentialCallbacksContinuation) create((kotlinx.coroutines.CoroutineScope) CoroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before either callback runs.
        ResultKt.throwOnFailure(result);
        // firstAction finishes before secondAction starts; if firstAction throws, secondAction
        // never runs.
        this.firstAction.invoke();
        this.secondAction.invoke();
        return Unit.INSTANCE;
    }
}
