package app.actions;

import coroutines.CoroutineScope;

import android.content.Context;

import app.events.nav.OpenWebCustomTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import core.ResultKt;

import buttons.ButtonBuilder;

import continuations.Continuation2;

import launcher.CoroutineLauncher;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

/**
 * A suspend block that opens the url carried by an OpenWebCustomTab event through
 * ButtonBuilder.openUrl, then calls onDone.
 */
public final class ShowToastSuspend extends SuspendLambda implements Function2 {
    public final Context context;
    public final CoroutineLauncher state;
    public final Function0 onDone;

    public ShowToastSuspend(Context context, CoroutineLauncher state, Function0 onDone, Continuation2 completion) {
        super(2, completion);
        this.context = context;
        this.state = state;
        this.onDone = onDone;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        CoroutineLauncher state = this.state;
        Function0 onDone = this.onDone;
        return new ShowToastSuspend(context, state, onDone, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowToastSuspend) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // state must be an OpenWebCustomTab. Any other type throws ClassCastException before
        // anything is opened.
        String url = ((OpenWebCustomTab) this.state).url;
        ButtonBuilder.openUrl(context, url);
        // onDone is reached only after openUrl returns without throwing.
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
