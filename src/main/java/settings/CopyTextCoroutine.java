/*
 * Coroutine body that copies a captured string to the clipboard through Clipboard.copyToClipboard
 * and then reports completion through a callback. invoke creates a fresh instance bound to the
 * given continuation and starts it with Unit. The work runs in one step with no suspension point.
 */
package settings;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;



import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CopyTextCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $text;
    public final Function0 $onDone;

    public CopyTextCoroutine(Context context, String string2, Function0 function0, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$text = string2;
        this.$onDone = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new CopyTextCoroutine(this.$context, this.$text, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call gets a new instance carrying the same context, text and callback. Wrong
        // argument types throw ClassCastException before anything is copied.
        return ((CopyTextCoroutine)this.create((CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before anything reaches the clipboard.
        kotlin.ResultKt.throwOnFailure(object);
        Context context = this.$context;
        String string2 = this.$text;
        Clipboard.copyToClipboard(context, string2);
        // Reached only if the copy returned normally, so a throwing copy never signals completion.
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
