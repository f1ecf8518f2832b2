/*
 * A suspend lambda that reads the exercise id from a captured event, passes it to $onValue and
 * then calls $onDone, finishing with Unit in one step without suspending. create rebinds the same
 * three captured values to a new completion. invoke builds that copy and runs it at once.
 */
package app.ui.compose2;

import app.events3.NavigateToExercise;
import app.work.GoalDisclaimerViewEvent;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubmitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $onValue;
    public final GoalDisclaimerViewEvent $this_renderCollection;
    public final Function0<Unit> $onDone;

    public SubmitCoroutine(Function1 function1, GoalDisclaimerViewEvent $this_renderCollection, Function0<Unit> function0, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$onValue = function1;
        this.$this_renderCollection = $this_renderCollection;
        this.$onDone = function0;
    }

    /**
     * The captured event and both callbacks are shared with the copy, and only the completion is
     * new.
     */
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SubmitCoroutine(this.$onValue, this.$this_renderCollection, this.$onDone, completion);
    }

    
    public final Object invoke(Object p1, Object p2) {
        return ((SubmitCoroutine) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the event is read.
        kotlin.ResultKt.throwOnFailure(value);
        // The event is stored as GoalDisclaimerViewEvent but cast to NavigateToExercise. Any other
        // event type throws ClassCastException here, before either callback runs.
        String exerciseId = ((NavigateToExercise) this.$this_renderCollection).getExerciseId();
        this.$onValue.invoke(exerciseId);
        // $onDone runs only after $onValue has returned normally with the id.
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
