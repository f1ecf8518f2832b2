package app.ui.bindings;

import coroutines.CoroutineScope;

import functions.ComposableContentFunction;

import app.ui.goals.NavigateToPlayer;

import navigation.NavDestinationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import continuations.Continuation2;
import suspension.SuspendLambda;
import intrinsics.CoroutineSingletons;
import results.ResultKt;

/**
 * Coroutine that passes a player destination's fields to updater, then calls onDone, without
 * suspending.
 */
public final class UpdateSettingsCoroutine extends SuspendLambda implements Function2 {
    public final ComposableContentFunction updater;
    /**
     * Must be a NavigateToPlayer at run time; the cast in invokeSuspend fails otherwise.
     */
    public final NavDestinationType state;
    public final Function0 onDone;

    public UpdateSettingsCoroutine(ComposableContentFunction updater, NavDestinationType state, Function0 onDone, Continuation2 continuation) {
        super(2, continuation);
        this.updater = updater;
        this.state = state;
        this.onDone = onDone;
    }

    @Override
    public final Continuation2 create(Object instance, Continuation2 continuation) {
        NavDestinationType state = this.state;
        Function0 onDone = this.onDone;
        return new UpdateSettingsCoroutine(updater, state, onDone, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A fresh instance per launch, run straight through in one call.
        return ((UpdateSettingsCoroutine) create((CoroutineScope) object, (Continuation2) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any field is read.
        ResultKt.throwOnFailure(object);
        NavDestinationType state = this.state;
        String id = ((NavigateToPlayer) state).id;
        String label = ((NavigateToPlayer) state).label;
        // Boxed Boolean, passed to updater as is, so a null flag reaches updater unchanged.
        Boolean flag = ((NavigateToPlayer) state).flag;
        // Arguments go in the order id, label, flag. onDone follows only if this returns normally.
        updater.invoke(id, label, flag);
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
