package app.alarms.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stores value under AlarmsPreferencesKt.alarmsKey. It has the same key and body as
 * SetAlarmsValueEdit.
 */
public final class SetAlarmsTextEdit extends wh.i_2 implements Function2 {
    public Object editor;
    public final String value;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Goes through create, so each run gets its own copy and its own editor.
        return ((SetAlarmsTextEdit) create((B1.b_2) obj, (uh.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public SetAlarmsTextEdit(String str, uh.a_2 continuation2) {
        super(2, continuation2);
        this.value = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        vh.a_2 coroutineSingletons = vh.a_2.COROUTINE_SUSPENDED;
        qh.k_2.b(obj);
        ((B1.b_2) this.editor).e(AlarmsPreferencesKt.alarmsKey, this.value);
        return Unit.INSTANCE;
    }

    @Override
    public final uh.a_2 create(Object obj, uh.a_2 continuation2) {
        // The copy carries value over, so the string given at construction is the one stored.
        SetAlarmsTextEdit setAlarmsTextEdit = new SetAlarmsTextEdit(this.value, continuation2);
        setAlarmsTextEdit.editor = obj;
        return setAlarmsTextEdit;
    }
}
