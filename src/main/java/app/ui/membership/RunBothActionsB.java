/*
 * Coroutine body that runs two stored Function0 callbacks in sequence and returns Unit without
 * suspending. invoke makes a copy bound to the caller's continuation through create and runs it
 * straight away.
 */
package app.ui.membership;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RunBothActionsB extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 firstAction;
    public final Function0 secondAction;

    /**
     * The 2 passed to super is the arity of invoke: a scope and a continuation.
     */
    public RunBothActionsB(Function0 function0, Function0 function02, Continuation continuation) {
        super(2, continuation);
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunBothActionsB(this.firstAction, this.secondAction, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casting to CoroutineScope means a non-scope first argument throws ClassCastException
        // before any action runs.
        return ((RunBothActionsB) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result is rethrown at this point, so neither action runs for it.
        ResultKt.throwOnFailure($result);
        this.firstAction.invoke();
        // Skipped if firstAction threw. Any exception escapes to the caller instead of being
        // caught.
        this.secondAction.invoke();
        return Unit.INSTANCE;
    }
}
