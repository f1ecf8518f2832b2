/*
 * A coroutine body that opens a web address. It reads the URL from the captured state, passes it
 * with context to ButtonBuilder.openUrl, and then calls onDone. invoke builds a fresh copy through
 * create, keeping context, state and onDone with the new completion. It then runs that copy's body
 * with Unit, which finishes without suspending.
 */
package app.actions;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.events.nav.OpenWebCustomTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import buttons.ButtonBuilder;

import kotlin.coroutines.Continuation;

import v7.CoroutineLauncher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowToastSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final CoroutineLauncher state;
    public final Function0 onDone;

    public ShowToastSuspend(Context context, CoroutineLauncher state, Function0 onDone, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.state = state;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CoroutineLauncher state = this.state;
        Function0 onDone = this.onDone;
        return new ShowToastSuspend(context, state, onDone, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowToastSuspend) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the state is read.
        kotlin.ResultKt.throwOnFailure(result);
        // state must be an OpenWebCustomTab. Any other CoroutineLauncher throws
        // ClassCastException, and then neither openUrl nor onDone runs.
        String url = ((OpenWebCustomTab) this.state).getUrl();
        ButtonBuilder.openUrl(context, url);
        // Reached only if openUrl returns normally.
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
