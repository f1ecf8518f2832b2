package app.alarms.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Puts Boolean.TRUE under defaultToRemoteEngineKey. It captures nothing, so every copy does the
 * same thing.
 */
public final class SetDefaultToRemoteEngineEdit extends wh.i_2 implements Function2 {
    public Object editor;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy through create, so two runs never share the editor field.
        return ((SetDefaultToRemoteEngineEdit) create((B1.b_2) obj, (uh.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public SetDefaultToRemoteEngineEdit(int i, uh.a_2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        vh.a_2 coroutine_suspended = vh.a_2.COROUTINE_SUSPENDED;
        qh.k_2.b(result);
        ((B1.b_2) this.editor).e(SpeechRecognitionPreferencesKt.defaultToRemoteEngineKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final uh.a_2 create(Object obj, uh.a_2 continuation2) {
        SetDefaultToRemoteEngineEdit setDefaultToRemoteEngineEdit = new SetDefaultToRemoteEngineEdit(2, continuation2);
        // editor must be set before invokeSuspend runs, because that method casts it to B1.b_2.
        setDefaultToRemoteEngineEdit.editor = obj;
        return setDefaultToRemoteEngineEdit;
    }
}
