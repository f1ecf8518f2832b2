/*
 * Suspend lambda whose body calls firstAction and then secondAction and finishes with Unit. It has
 * no suspension point. invoke builds a copy bound to the given continuation with create and runs
 * its body immediately.
 */
package app.ui.membership;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RunBothActionsC extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 firstAction;
    public final Function0 secondAction;

    /**
     * Arity 2 corresponds to the (scope, continuation) pair that invoke accepts.
     */
    public RunBothActionsC(Function0 function0, Function0 function02, Continuation continuation) {
        super(2, continuation);
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunBothActionsC(this.firstAction, this.secondAction, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, and a wrong type throws
        // ClassCastException. The copy, not this instance, executes.
        return ((RunBothActionsC) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows an incoming failure before doing any work, so neither action runs for a failed
        // result.
        ResultKt.throwOnFailure($result);
        this.firstAction.invoke();
        // Runs after firstAction only if it completed normally. Exceptions from either are not
        // caught here.
        this.secondAction.invoke();
        return Unit.INSTANCE;
    }
}
