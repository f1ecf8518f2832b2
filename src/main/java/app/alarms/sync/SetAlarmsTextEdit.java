/*
 * Stores a string under AlarmsPreferencesKt.alarmsKey in the MutablePreferences given to invoke.
 * The string is fixed at construction; create copies it into a new instance bound to the editor,
 * and invokeSuspend writes it and returns Unit.
 */
package app.alarms.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetAlarmsTextEdit extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final String value;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetAlarmsTextEdit) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Arity 2 is set here, matching invoke's editor and continuation arguments.
     */
    public SetAlarmsTextEdit(String str, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.value = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown first. The write replaces whatever string the key held, so
        // an earlier value is overwritten by the new one.
        kotlin.ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.editor).set(AlarmsPreferencesKt.alarmsKey, this.value);
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        SetAlarmsTextEdit setAlarmsTextEdit = new SetAlarmsTextEdit(this.value, continuation2);
        setAlarmsTextEdit.editor = obj;
        return setAlarmsTextEdit;
    }
}
