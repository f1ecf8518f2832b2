/*
 * A coroutine body that reports the next question's id and then signals completion. create copies
 * the three captured values into a new instance bound to the given continuation. invoke builds
 * that instance and runs invokeSuspend at once, and invokeSuspend does all its work without ever
 * suspending.
 */
package app.misc;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.work.GoalDisclaimerViewEvent;

import onboarding.state.NavigateToNextQuestion;

public final class ForwardStringEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onResult;
    public final GoalDisclaimerViewEvent state;
    public final Function0 onDone;

    public ForwardStringEffect(Function1 onResult, GoalDisclaimerViewEvent goalDisclaimerViewEvent, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.onResult = onResult;
        this.state = goalDisclaimerViewEvent;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GoalDisclaimerViewEvent state = this.state;
        Function0 onDone = this.onDone;
        return new ForwardStringEffect(onResult, state, onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ForwardStringEffect) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any callback runs.
        ResultKt.throwOnFailure(obj);
        // state must actually be a NavigateToNextQuestion; otherwise the cast throws
        // ClassCastException and neither callback runs.
        String questionId = ((NavigateToNextQuestion) state).getQuestionId();
        onResult.invoke(questionId);
        // onDone runs only after onResult has returned, so the id has already been delivered when
        // it fires.
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
