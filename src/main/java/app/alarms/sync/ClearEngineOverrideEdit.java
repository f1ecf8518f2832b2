/*
 * Deletes a single entry, the key returned by CloudTokenStoreKt.getExpireInKey(), from the
 * MutablePreferences passed to invoke. create binds that editor to a new instance, and
 * invokeSuspend performs the removal and finishes with Unit.
 */
package app.alarms.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearEngineOverrideEdit extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearEngineOverrideEdit) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * i is the arity forwarded to SuspendLambda; create always supplies 2, the argument count of
     * invoke.
     */
    public ClearEngineOverrideEdit(int i, kotlin.coroutines.Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered to invokeSuspend is rethrown here, so the key is removed only when
        // the lambda starts normally.
        kotlin.ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.editor).remove(CloudTokenStoreKt.getExpireInKey());
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        ClearEngineOverrideEdit clearEngineOverrideEdit = new ClearEngineOverrideEdit(2, continuation2);
        clearEngineOverrideEdit.editor = obj;
        return clearEngineOverrideEdit;
    }
}
