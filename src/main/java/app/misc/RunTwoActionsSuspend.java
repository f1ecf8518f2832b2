/*
 * A coroutine body that calls two zero-argument actions one after the other. invoke creates a new
 * instance for the given continuation through create and runs its invokeSuspend straight away. The
 * body completes with Unit in that single call, since it has no suspension point.
 */
package app.misc;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RunTwoActionsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 firstAction;
    public final Function0 secondAction;

    public RunTwoActionsSuspend(Function0 firstAction, Function0 secondAction, Continuation continuation) {
        super(2, continuation);
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunTwoActionsSuspend(this.firstAction, this.secondAction, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The first argument must be a CoroutineScope for the cast; it is passed to create only.
        return ((RunTwoActionsSuspend) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before either action runs.
        ResultKt.throwOnFailure(obj);
        // If firstAction throws, secondAction is skipped and the exception leaves invokeSuspend.
        this.firstAction.invoke();
        this.secondAction.invoke();
        return Unit.INSTANCE;
    }
}
