/*
 * Coroutine body that calls ViewEvent.storeString with the stored context and key, then calls
 * onDone. Each invoke creates a new copy bound to the given continuation and runs it at once with
 * Unit. It uses this project's own coroutine and continuation types, not kotlinx ones.
 */
package app.ui.bindings;

import speech.ViewEvent;

import coroutines.CoroutineScope;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import continuations.Continuation2;
import suspension.SuspendLambda;
import intrinsics.CoroutineSingletons;
import results.ResultKt;

public final class StoreStringCoroutine extends SuspendLambda implements Function2 {
    public final Context context;
    public final String key;
    public final Function0 onDone;

    public StoreStringCoroutine(Context context, String key, Function0 onDone, Continuation2 continuation) {
        super(2, continuation);
        this.context = context;
        this.key = key;
        this.onDone = onDone;
    }

    @Override
    public final Continuation2 create(Object instance, Continuation2 continuation) {
        // Context, key and callback are reused, so only the continuation differs between copies.
        String key = this.key;
        Function0 onDone = this.onDone;
        return new StoreStringCoroutine(context, key, onDone, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be the project's CoroutineScope type or the cast fails.
        return ((StoreStringCoroutine) create((CoroutineScope) object, (Continuation2) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before anything is stored.
        ResultKt.throwOnFailure(object);
        ViewEvent.storeString(context, key);
        // Runs only if storeString returned without throwing.
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
