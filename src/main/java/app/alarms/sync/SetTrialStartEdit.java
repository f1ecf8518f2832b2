package app.alarms.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stores trialId under CloudTokenStore.accessTokenKey and trialStartMillis under expireInKey, both
 * in the same edit.
 */
public final class SetTrialStartEdit extends wh.i_2 implements Function2 {
    public Object editor;
    public final long trialStartMillis;
    public final String trialId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetTrialStartEdit) create((B1.b_2) obj, (uh.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public SetTrialStartEdit(String str, long j, uh.a_2 continuation2) {
        super(2, continuation2);
        this.trialId = str;
        this.trialStartMillis = j;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        vh.a_2 coroutineSingletons = vh.a_2.COROUTINE_SUSPENDED;
        qh.k_2.b(obj);
        B1.b_2 corruptionResult = (B1.b_2) this.editor;
        corruptionResult.e(CloudTokenStore.accessTokenKey, this.trialId);
        // The long is boxed to Long before being passed to e.
        corruptionResult.e(CloudTokenStore.expireInKey, new Long(this.trialStartMillis));
        return Unit.INSTANCE;
    }

    @Override
    public final uh.a_2 create(Object obj, uh.a_2 continuation2) {
        // Both captured values are copied, so the new instance writes the same pair.
        SetTrialStartEdit setTrialStartEdit = new SetTrialStartEdit(this.trialId, this.trialStartMillis, continuation2);
        setTrialStartEdit.editor = obj;
        return setTrialStartEdit;
    }
}
