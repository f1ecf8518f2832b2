/*
 * Coroutine body that runs two captured actions one after the other and then returns Unit. create
 * copies both actions onto a new continuation, and invoke runs that copy through invokeSuspend at
 * once.
 */
package app.ui.list;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RunTwoActionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $firstAction;
    public final Function0 $secondAction;

    public RunTwoActionsCoroutine(Function0 function0, Function0 function02, Continuation continuation) {
        super(2, continuation);
        this.$firstAction = function0;
        this.$secondAction = function02;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunTwoActionsCoroutine(this.$firstAction, this.$secondAction, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunTwoActionsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before either action runs.
        ResultKt.throwOnFailure(obj);
        // Order matters: if $firstAction throws, the exception leaves invokeSuspend and
        // $secondAction never runs.
        this.$firstAction.invoke();
        this.$secondAction.invoke();
        return Unit.INSTANCE;
    }
}
