package app.alarms.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Puts Boolean.TRUE under hasFullAccessToTrialKey. It captures nothing, so repeated runs store the
 * same value.
 */
public final class GrantTrialAccessEdit extends wh.i_2 implements Function2 {
    public Object editor;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Goes through create, so each run gets its own copy with its own editor.
        return ((GrantTrialAccessEdit) create((B1.b_2) obj, (uh.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public GrantTrialAccessEdit(int i, uh.a_2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        vh.a_2 coroutineSingletons = vh.a_2.COROUTINE_SUSPENDED;
        qh.k_2.b(obj);
        ((B1.b_2) this.editor).e(TrialBannerPreferencesKt.hasFullAccessToTrialKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final uh.a_2 create(Object obj, uh.a_2 continuation2) {
        GrantTrialAccessEdit grantTrialAccessEdit = new GrantTrialAccessEdit(2, continuation2);
        grantTrialAccessEdit.editor = obj;
        return grantTrialAccessEdit;
    }
}
