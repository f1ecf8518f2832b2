/*
 * Coroutine body that reads the exercise id from an edit-schedule destination and passes it to
 * onLoaded, then calls onDone. Each invoke makes a new copy bound to the given continuation and
 * runs its body at once with Unit. No step suspends, so the whole body finishes inside that call.
 */
package app.ui.bindings;

import kotlinx.coroutines.CoroutineScope;

import app.ui.goals.NavigateEditScheduleSettings;

import navigation.NavDestinationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadKeyThenNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onLoaded;
    public final NavDestinationType state;
    public final Function0 onDone;

    public LoadKeyThenNotifyCoroutine(Function1 onLoaded, NavDestinationType state, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.onLoaded = onLoaded;
        this.state = state;
        this.onDone = onDone;
    }

    /**
     * Copies the same callbacks and state into a new instance so each launch has its own
     * continuation.
     */
    @Override
    public final Continuation create(Object instance, Continuation continuation) {
        NavDestinationType state = this.state;
        Function0 onDone = this.onDone;
        return new LoadKeyThenNotifyCoroutine(onLoaded, state, onDone, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a CoroutineScope, although it is not stored.
        return ((LoadKeyThenNotifyCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed back in is rethrown here, before any callback runs.
        kotlin.ResultKt.throwOnFailure(object);
        // state must be a NavigateEditScheduleSettings or the cast throws, and neither callback
        // then runs.
        String id = ((NavigateEditScheduleSettings) state).getExerciseId();
        onLoaded.invoke(id);
        // Runs only after onLoaded returns normally; an exception from onLoaded skips it.
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
