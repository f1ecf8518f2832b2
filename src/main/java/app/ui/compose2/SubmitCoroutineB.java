package app.ui.compose2;

import app.events3.NavigateToIntroToHypnosis;
import app.work.GoalDisclaimerViewEvent;

import Zi.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubmitCoroutineB extends wh.i_2 implements Function2 {
    public final Function1 $value$4;
    public final GoalDisclaimerViewEvent $value$3;
    public final Function0<Unit> $value$2;

    public SubmitCoroutineB(Function1 function1, GoalDisclaimerViewEvent $value$3, Function0<Unit> function0, uh.a_2 continuation) {
        super(2, continuation);
        this.$value$4 = function1;
        this.$value$3 = $value$3;
        this.$value$2 = function0;
    }

    @Override
    public final uh.a_2 create(Object value, uh.a_2 completion) {
        // Each launch gets a new instance with the same three captures.
        return new SubmitCoroutineB(this.$value$4, this.$value$3, this.$value$2, completion);
    }

    @Override
    public final Object invoke(Object $this$launch, Object p2) {
        return ((SubmitCoroutineB) create((H_2) $this$launch, (uh.a_2) p2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        vh.a_2 suspended = vh.a_2.COROUTINE_SUSPENDED;
        qh.k_2.b($result);
        // The captured event must be a NavigateToIntroToHypnosis, or this cast throws. $value$4
        // receives the goal id before $value$2 runs, and if $value$4 throws, $value$2 is skipped.
        String goalId = ((NavigateToIntroToHypnosis) this.$value$3).goalId;
        this.$value$4.invoke(goalId);
        this.$value$2.invoke();
        return Unit.a;
    }
}
