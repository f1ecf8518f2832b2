package app.alarms.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Same body as ClearAllPreferencesEdit: it calls c on whatever editor it is given, with no key.
 */
public final class ResetPreferencesEdit extends wh.i_2 implements Function2 {
    public Object editor;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetPreferencesEdit) create((B1.b_2) obj, (uh.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ResetPreferencesEdit(int i, uh.a_2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        vh.a_2 coroutineSingletons = vh.a_2.COROUTINE_SUSPENDED;
        qh.k_2.b(obj);
        ((B1.b_2) this.editor).c();
        return Unit.INSTANCE;
    }

    @Override
    public final uh.a_2 create(Object obj, uh.a_2 continuation2) {
        // Each run uses a new copy whose editor is set here before invokeSuspend reads it.
        ResetPreferencesEdit resetPreferencesEdit = new ResetPreferencesEdit(2, continuation2);
        resetPreferencesEdit.editor = obj;
        return resetPreferencesEdit;
    }
}
