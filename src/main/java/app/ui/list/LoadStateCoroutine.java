/*
 * Coroutine body that takes the origin from a NavigateToHome event, passes it to $onLoaded, and
 * then calls $onDone. create rebuilds the coroutine with the same captured values on a new
 * continuation. invoke runs that copy directly through invokeSuspend with Unit, so nothing
 * suspends.
 */
package app.ui.list;

import kotlinx.coroutines.CoroutineScope;

import app.goal.origin.NavigateToHome;

import app.work.GoalDisclaimerViewEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoadStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onDone;
    public final Function1 $onLoaded;
    public final GoalDisclaimerViewEvent $source;

    public LoadStateCoroutine(Function1 function1, GoalDisclaimerViewEvent goalDisclaimerViewEvent, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$onLoaded = function1;
        this.$source = goalDisclaimerViewEvent;
        this.$onDone = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadStateCoroutine(this.$onLoaded, this.$source, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any callback runs.
        ResultKt.throwOnFailure(obj);
        // $source must be a NavigateToHome; otherwise the cast throws ClassCastException and
        // $onDone is skipped.
        this.$onLoaded.invoke(((NavigateToHome) this.$source).getOrigin());
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
