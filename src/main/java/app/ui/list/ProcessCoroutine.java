/*
 * Coroutine body that unpacks a NavigateToSubSelection event into its origin, sub-selection and
 * change reason, feeds all three to $processor, and then calls $onDone. create rebuilds the
 * coroutine with the same captured values on a new continuation. invoke runs that copy directly
 * through invokeSuspend with Unit, so it finishes without suspending.
 */
package app.ui.list;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import app.goal.origin.NavigateToSubSelection;

import app.work.GoalDisclaimerViewEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProcessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onDone;
    public final Function3 $processor;
    public final GoalDisclaimerViewEvent $source;

    public ProcessCoroutine(Function3 processor, GoalDisclaimerViewEvent goalDisclaimerViewEvent, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$processor = processor;
        this.$source = goalDisclaimerViewEvent;
        this.$onDone = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProcessCoroutine(this.$processor, this.$source, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before $processor is touched.
        ResultKt.throwOnFailure(obj);
        GoalDisclaimerViewEvent goalDisclaimerViewEvent = this.$source;
        // Arguments are passed in the order origin, sub-selection, change reason. If $source is
        // not a NavigateToSubSelection, the first cast throws ClassCastException, and neither
        // $processor nor $onDone runs.
        this.$processor.invoke(((NavigateToSubSelection) goalDisclaimerViewEvent).getOrigin(), ((NavigateToSubSelection) goalDisclaimerViewEvent).getSubSelection(), ((NavigateToSubSelection) goalDisclaimerViewEvent).getChangeReason());
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
