/*
 * A suspend lambda that reads the goal id from a captured event, passes it to $value$4 and then
 * calls $value$2, completing with Unit in a single step without suspending. create makes a new
 * instance with the same event, callbacks and a fresh completion. invoke builds that instance and
 * runs its body immediately.
 */
package app.ui.compose2;

import app.events3.NavigateToIntroToHypnosis;
import app.work.GoalDisclaimerViewEvent;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubmitCoroutineB extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $value$4;
    public final GoalDisclaimerViewEvent $value$3;
    public final Function0<Unit> $value$2;

    public SubmitCoroutineB(Function1 function1, GoalDisclaimerViewEvent $value$3, Function0<Unit> function0, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$value$4 = function1;
        this.$value$3 = $value$3;
        this.$value$2 = function0;
    }

    /**
     * Each new instance shares the captured event and callbacks, and only the completion differs.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SubmitCoroutineB(this.$value$4, this.$value$3, this.$value$2, completion);
    }

    @Override
    public final Object invoke(Object $this$launch, Object p2) {
        return ((SubmitCoroutineB) create((CoroutineScope) $this$launch, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume carried a failure, it is rethrown, so neither the id read nor the
        // callbacks happen.
        kotlin.ResultKt.throwOnFailure($result);
        // The captured event must be a NavigateToIntroToHypnosis; any other event type fails the
        // cast with ClassCastException before either callback runs.
        String goalId = ((NavigateToIntroToHypnosis) this.$value$3).getGoalId();
        this.$value$4.invoke(goalId);
        // $value$2 is called only after $value$4 has accepted the goal id without throwing.
        this.$value$2.invoke();
        return Unit.INSTANCE;
    }
}
