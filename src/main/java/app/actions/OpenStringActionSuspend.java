package app.actions;

import coroutines.CoroutineScope;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import core.ResultKt;

import speech.ViewEvent;

import continuations.Continuation2;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

/**
 * A suspend block that shows message through ViewEvent.showMessage using context, then calls
 * onDone.
 */
public final class OpenStringActionSuspend extends SuspendLambda implements Function2 {
    public final Context context;
    public final String message;
    public final Function0 onDone;

    public OpenStringActionSuspend(Context context, String message, Function0 onDone, Continuation2 completion) {
        super(2, completion);
        this.context = context;
        this.message = message;
        this.onDone = onDone;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        String message = this.message;
        Function0 onDone = this.onDone;
        return new OpenStringActionSuspend(context, message, onDone, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OpenStringActionSuspend) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so neither the message nor onDone runs.
        ResultKt.throwOnFailure(result);
        ViewEvent.showMessage(context, message);
        // onDone is skipped if showMessage throws.
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
