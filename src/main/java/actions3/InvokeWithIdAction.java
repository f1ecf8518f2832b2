/*
 * Coroutine body that reads an exercise id from a card, hands it to a callback, then signals
 * completion. invoke obtains a fresh instance via create for the given continuation and runs
 * invokeSuspend at once, which never suspends.
 */
package actions3;

import viewevent.ClickableCard;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import toolkit.NavigateToExercise;

public final class InvokeWithIdAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onValue;
    public final Function0 onDone;
    public final ClickableCard source;

    public InvokeWithIdAction(Function1 function1, ClickableCard clickablecard, Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.onValue = function1;
        this.source = clickablecard;
        this.onDone = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The new instance keeps the same callbacks and source card; only the continuation
        // differs.
        ClickableCard clickableCard = source;
        Function0 function0 = onDone;
        return new InvokeWithIdAction(onValue, clickableCard, function0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeWithIdAction) create((CoroutineScope) obj, (Continuation) obj2))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The card must be a NavigateToExercise; any other ClickableCard makes this cast throw
        // ClassCastException, and neither callback runs.
        String idValue = ((NavigateToExercise) this.source).getExerciseId();
        onValue.invoke(idValue);
        // onDone fires only after onValue has returned with the id.
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
