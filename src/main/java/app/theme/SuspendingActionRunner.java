/*
 * Suspend lambda that runs two captured actions in order, first then second, and finishes with
 * Unit without ever suspending. Each invoke builds a fresh instance through create, so a runner
 * can be started more than once.
 */
package app.theme;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendingActionRunner extends SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {

    public final Function0 first;

    public final Function0 second;

    public SuspendingActionRunner(Function0 function0, Function0 function02, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is not kept; only the two actions and the new continuation carry
        // over.
        return new SuspendingActionRunner(this.first, this.second, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope obj, kotlin.coroutines.Continuation<? super Unit> obj2) {
        // Calls create first, so state from any earlier run is never reused.
        return ((SuspendingActionRunner) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure runs on obj before either action. If it throws, neither action runs.
        kotlin.ResultKt.throwOnFailure(obj);
        // first always runs before second; if first throws, second never runs.
        this.first.invoke();
        this.second.invoke();
        return Unit.INSTANCE;
    }
}
