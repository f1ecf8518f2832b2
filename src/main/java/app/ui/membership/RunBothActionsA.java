/*
 * Suspend lambda that calls two stored no-argument functions one after the other and completes
 * with Unit. It never suspends. Each run goes through invoke, which builds a fresh copy with
 * create and then runs invokeSuspend on that copy at once.
 */
package app.ui.membership;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RunBothActionsA extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 firstAction;
    public final Function0 secondAction;

    /**
     * Arity 2 matches invoke, which takes a scope and a continuation.
     */
    public RunBothActionsA(Function0 function0, Function0 function02, Continuation continuation) {
        super(2, continuation);
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunBothActionsA(this.firstAction, this.secondAction, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException. The
        // state of the new copy, not this one, is what runs.
        return ((RunBothActionsA) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // If the incoming result holds a failure, that exception is rethrown here, before either
        // action runs.
        ResultKt.throwOnFailure($result);
        this.firstAction.invoke();
        // Runs only if firstAction returned normally. An exception from either action propagates
        // out of invokeSuspend.
        this.secondAction.invoke();
        return Unit.INSTANCE;
    }
}
