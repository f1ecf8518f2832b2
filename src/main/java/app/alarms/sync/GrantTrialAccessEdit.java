/*
 * Sets hasFullAccessToTrial to true in the MutablePreferences passed to invoke. invoke casts its
 * arguments, asks create for a new instance bound to that editor and runs invokeSuspend, where the
 * write happens; Unit is then returned without suspending.
 */
package app.alarms.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GrantTrialAccessEdit extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GrantTrialAccessEdit) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * i reaches SuspendLambda as the arity; create always passes 2.
     */
    public GrantTrialAccessEdit(int i, kotlin.coroutines.Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the write; repeating the edit stores the same
        // Boolean.TRUE again.
        kotlin.ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.editor).set(TrialBannerPreferencesKt.hasFullAccessToTrialKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        GrantTrialAccessEdit grantTrialAccessEdit = new GrantTrialAccessEdit(2, continuation2);
        grantTrialAccessEdit.editor = obj;
        return grantTrialAccessEdit;
    }
}
