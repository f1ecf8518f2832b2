package app.alarms.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls c on the editor with no key. The body is identical to ResetPreferencesEdit.
 */
public final class ClearAllPreferencesEdit extends wh.i_2 implements Function2 {
    public Object editor;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Goes through create, so each run gets its own copy with its own editor.
        return ((ClearAllPreferencesEdit) create((B1.b_2) obj, (uh.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ClearAllPreferencesEdit(int i, uh.a_2 continuation2) {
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
        ClearAllPreferencesEdit clearAllPreferencesEdit = new ClearAllPreferencesEdit(2, continuation2);
        clearAllPreferencesEdit.editor = obj;
        return clearAllPreferencesEdit;
    }
}
