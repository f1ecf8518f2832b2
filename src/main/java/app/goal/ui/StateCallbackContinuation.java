/*
 * A suspend lambda that reads a goal-change reason from a captured holder, hands it to a callback,
 * then calls a completion callback, all without suspending. invoke copies the lambda with the
 * supplied continuation via create and runs the body of that copy once.
 */
package app.goal.ui;

import goal.reason.NavigateToSelectYourGoal;

import app.exercise.model.GoalChangeReason;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import coroutine.CoroutineLauncher;

public final class StateCallbackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 onState;
    /**
     * Declared as CoroutineLauncher, but the body casts it to NavigateToSelectYourGoal, so any
     * other runtime type throws ClassCastException before either callback runs.
     */
    public final CoroutineLauncher stateHolder;
    public final Function0 onDone;

    public StateCallbackContinuation(Function1 onState, CoroutineLauncher stateHolder, Function0 onDone, Continuation completion) {
        super(2, completion);
        this.onState = onState;
        this.stateHolder = stateHolder;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Carries over all three captured values; only the completion is new.
        return new StateCallbackContinuation(this.onState, this.stateHolder, this.onDone, completion);
    }

    @Override
    public final Object invoke(Object CoroutineScope, Object continuation) {
        return ((StateCallbackContinuation) create((kotlinx.coroutines.CoroutineScope) CoroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the holder is read.
        ResultKt.throwOnFailure(result);
        // The reason is fetched when the body runs, not when the lambda is built.
        GoalChangeReason reason = ((NavigateToSelectYourGoal) this.stateHolder).getChangeReason();
        this.onState.invoke(reason);
        // Runs only after onState returns normally, so a throwing onState skips it.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
