package app.ui.compose2;

import app.events3.NavigateToExercise;
import app.work.GoalDisclaimerViewEvent;

import Zi.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubmitCoroutine extends wh.i_2 implements Function2 {
    public final Function1 $onValue;
    public final GoalDisclaimerViewEvent $this_renderCollection;
    public final Function0<Unit> $onDone;

    public SubmitCoroutine(Function1 function1, GoalDisclaimerViewEvent $this_renderCollection, Function0<Unit> function0, uh.a_2 continuation) {
        super(2, continuation);
        this.$onValue = function1;
        this.$this_renderCollection = $this_renderCollection;
        this.$onDone = function0;
    }

    public final uh.a_2 create(Object value, uh.a_2 completion) {
        // Each launch gets a fresh instance with the same three captures; the value argument is
        // not kept.
        return new SubmitCoroutine(this.$onValue, this.$this_renderCollection, this.$onDone, completion);
    }

    
    public final Object invoke(Object p1, Object p2) {
        return ((SubmitCoroutine) create((H_2) p1, (uh.a_2) p2)).invokeSuspend(Unit.a);
    }

    
    public final Object invokeSuspend(Object value) {
        vh.a_2 suspended = vh.a_2.COROUTINE_SUSPENDED;
        qh.k_2.b(value);
        // The captured event must be a NavigateToExercise, or this cast throws. $onValue gets the
        // exercise id before $onDone runs, and if $onValue throws, $onDone is skipped.
        String exerciseId = ((NavigateToExercise) this.$this_renderCollection).exerciseId;
        this.$onValue.invoke(exerciseId);
        this.$onDone.invoke();
        return Unit.a;
    }
}
