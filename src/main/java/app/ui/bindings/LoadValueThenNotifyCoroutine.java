package app.ui.bindings;

import coroutines.CoroutineScope;

import app.ui.goals.NavigateToPayments;

import navigation.NavDestinationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import continuations.Continuation2;
import suspension.SuspendLambda;
import intrinsics.CoroutineSingletons;
import results.ResultKt;

/**
 * Coroutine that hands a payments destination id to onLoaded, then calls onDone, without
 * suspending.
 */
public final class LoadValueThenNotifyCoroutine extends SuspendLambda implements Function2 {
    public final Function1 onLoaded;
    /**
     * Typed as the base destination but cast in invokeSuspend; it must be a NavigateToPayments.
     */
    public final NavDestinationType state;
    public final Function0 onDone;

    public LoadValueThenNotifyCoroutine(Function1 onLoaded, NavDestinationType state, Function0 onDone, Continuation2 continuation) {
        super(2, continuation);
        this.onLoaded = onLoaded;
        this.state = state;
        this.onDone = onDone;
    }

    @Override
    public final Continuation2 create(Object instance, Continuation2 continuation) {
        NavDestinationType state = this.state;
        Function0 onDone = this.onDone;
        return new LoadValueThenNotifyCoroutine(onLoaded, state, onDone, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each launch builds a fresh instance and runs it to completion at once.
        return ((LoadValueThenNotifyCoroutine) create((CoroutineScope) object, (Continuation2) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so neither callback runs.
        ResultKt.throwOnFailure(object);
        // Throws ClassCastException if state is any other destination type.
        String id = ((NavigateToPayments) state).id;
        // onDone runs only after onLoaded returns, and is skipped if onLoaded throws.
        onLoaded.invoke(id);
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
