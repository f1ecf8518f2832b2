/*
 * Writes two entries in one edit: trialId under CloudTokenStoreKt.getAccessTokenKey() and
 * trialStartMillis under CloudTokenStoreKt.getExpireInKey(). Both values are fixed at
 * construction, copied by create into a new instance bound to the MutablePreferences given to
 * invoke, and written by invokeSuspend, which then returns Unit.
 */
package app.alarms.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetTrialStartEdit extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final long trialStartMillis;
    public final String trialId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetTrialStartEdit) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public SetTrialStartEdit(String str, long j, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.trialId = str;
        this.trialStartMillis = j;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences corruptionResult = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        corruptionResult.set(CloudTokenStoreKt.getAccessTokenKey(), this.trialId);
        // The long is boxed into a Long before storing; for example, 60000 is stored as the Long
        // 60000.
        corruptionResult.set(CloudTokenStoreKt.getExpireInKey(), new Long(this.trialStartMillis));
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // Both fields go to the copy in the constructor's order, id first and millis second.
        SetTrialStartEdit setTrialStartEdit = new SetTrialStartEdit(this.trialId, this.trialStartMillis, continuation2);
        setTrialStartEdit.editor = obj;
        return setTrialStartEdit;
    }
}
