package app.alarms.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Acts on CloudTokenStore.expireInKey, the same key SetTrialStartEdit fills with trialStartMillis.
 * overrideEngineKey is not touched here.
 */
public final class ClearEngineOverrideEdit extends wh.i_2 implements Function2 {
    public Object editor;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Goes through create, so concurrent runs never share editor.
        return ((ClearEngineOverrideEdit) create((B1.b_2) obj, (uh.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ClearEngineOverrideEdit(int i, uh.a_2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        vh.a_2 coroutineSingletons = vh.a_2.COROUTINE_SUSPENDED;
        qh.k_2.b(obj);
        ((B1.b_2) this.editor).d(CloudTokenStore.expireInKey);
        return Unit.INSTANCE;
    }

    @Override
    public final uh.a_2 create(Object obj, uh.a_2 continuation2) {
        ClearEngineOverrideEdit clearEngineOverrideEdit = new ClearEngineOverrideEdit(2, continuation2);
        clearEngineOverrideEdit.editor = obj;
        return clearEngineOverrideEdit;
    }
}
