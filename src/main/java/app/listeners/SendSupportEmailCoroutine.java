/*
 * Coroutine body that asks CoroutineLauncher to send an email with the stored Context, then runs
 * onSent, completing with Unit and never suspending. invoke builds a fresh instance through create
 * and runs it.
 */
package app.listeners;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import util.CoroutineLauncher;

public final class SendSupportEmailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Function0 onSent;

    public SendSupportEmailCoroutine(Context context, Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.context = context;
        this.onSent = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch copies the same Context and callback into a new instance.
        return new SendSupportEmailCoroutine(this.context, this.onSent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendSupportEmailCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons intrinsics = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, before any email is sent.
        ResultKt.throwOnFailure(obj);
        // Only the address is supplied; both trailing arguments are null.
        CoroutineLauncher.sendEmail(this.context, "support@app.example", null, null);
        // Skipped if sendEmail throws.
        this.onSent.invoke();
        return Unit.INSTANCE;
    }
}
