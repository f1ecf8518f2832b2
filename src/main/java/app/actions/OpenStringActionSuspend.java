/*
 * Runs as a coroutine body that completes in one step. invoke asks create for a fresh instance
 * carrying the same context, message and onDone with the new completion, and then runs its body
 * with Unit.
 */
package app.actions;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.ui.intents.ScreenIntentsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A suspend block that offers message to the share sheet through shareText using context, then
 * calls onDone.
 */
public final class OpenStringActionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String message;
    public final Function0 onDone;

    public OpenStringActionSuspend(Context context, String message, Function0 onDone, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.message = message;
        this.onDone = onDone;
    }

    /**
     * The value argument is ignored; only the completion differs between this instance and the
     * copy.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        String message = this.message;
        Function0 onDone = this.onDone;
        return new OpenStringActionSuspend(context, message, onDone, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OpenStringActionSuspend) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so neither the share nor onDone happens.
        ResultKt.throwOnFailure(result);
        ScreenIntentsKt.shareText(context, message);
        // onDone is skipped if shareText throws.
        onDone.invoke();
        // There is no suspension point, so Unit is returned directly rather than the suspended
        // marker.
        return Unit.INSTANCE;
    }
}
