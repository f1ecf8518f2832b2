/*
 * Coroutine body that reads the exercise id, variant id and interactive flag from a player
 * destination, passes all three to updater, then calls onDone. Each invoke makes a new copy bound
 * to the given continuation and runs it at once with Unit. No step suspends.
 */
package app.ui.bindings;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

import app.ui.goals.NavigateToPlayer;

import navigation.NavDestinationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UpdateSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function3 updater;
    public final NavDestinationType state;
    public final Function0 onDone;

    public UpdateSettingsCoroutine(Function3 updater, NavDestinationType state, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.updater = updater;
        this.state = state;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object instance, Continuation continuation) {
        // Copies updater, state and onDone into the new instance with the given continuation.
        NavDestinationType state = this.state;
        Function0 onDone = this.onDone;
        return new UpdateSettingsCoroutine(updater, state, onDone, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The scope argument must be a CoroutineScope and is otherwise ignored.
        return ((UpdateSettingsCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before state is read.
        kotlin.ResultKt.throwOnFailure(object);
        NavDestinationType state = this.state;
        // state must be a NavigateToPlayer; the first cast throws otherwise, before the updater is
        // called.
        String id = ((NavigateToPlayer) state).getExerciseId();
        String label = ((NavigateToPlayer) state).getVariantId();
        // Boxed Boolean passed as read; the updater receives it unchanged as its third argument.
        Boolean flag = ((NavigateToPlayer) state).isInteractive();
        updater.invoke(id, label, flag);
        // Runs only after the updater returns normally.
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
