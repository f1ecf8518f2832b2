/*
 * Coroutine body that reads the goal id from a NavigateToOnboardingGoalSurvey event, hands it to
 * $onAction, and then calls $onDone. create copies the three captured values into a fresh instance
 * bound to the given continuation. invoke then runs that copy straight through invokeSuspend with
 * Unit, without suspending.
 */
package app.ui.list;

import kotlinx.coroutines.CoroutineScope;

import app.goal.origin.NavigateToOnboardingGoalSurvey;

import app.work.GoalDisclaimerViewEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onDone;
    public final Function1 $onAction;
    public final GoalDisclaimerViewEvent $source;

    public ActionCoroutine(Function1 function1, GoalDisclaimerViewEvent goalDisclaimerViewEvent, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$onAction = function1;
        this.$source = goalDisclaimerViewEvent;
        this.$onDone = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionCoroutine(this.$onAction, this.$source, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before either callback runs.
        ResultKt.throwOnFailure(obj);
        // $source must actually be a NavigateToOnboardingGoalSurvey; any other event makes the
        // cast throw ClassCastException, and in that case $onDone is never reached.
        this.$onAction.invoke(((NavigateToOnboardingGoalSurvey) this.$source).getGoalId());
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
