/*
 * Removes every entry from the MutablePreferences passed to invoke. create makes a new instance
 * holding that editor, and invokeSuspend calls clear on it and returns Unit without suspending.
 */
package app.alarms.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetPreferencesEdit extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetPreferencesEdit) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * i is forwarded to SuspendLambda as the arity; create always uses 2, the argument count of
     * invoke.
     */
    public ResetPreferencesEdit(int i, kotlin.coroutines.Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before clearing; an editor that is already empty stays
        // empty.
        kotlin.ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.editor).clear();
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        ResetPreferencesEdit resetPreferencesEdit = new ResetPreferencesEdit(2, continuation2);
        resetPreferencesEdit.editor = obj;
        return resetPreferencesEdit;
    }
}
