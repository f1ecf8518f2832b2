/*
 * Sets defaultToRemoteEngine to true in the MutablePreferences given to invoke. invoke casts its
 * arguments, create returns a new instance holding the editor, and invokeSuspend writes
 * Boolean.TRUE under SpeechRecognitionPreferencesKt.defaultToRemoteEngineKey, then returns Unit
 * without suspending.
 */
package app.alarms.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetDefaultToRemoteEngineEdit extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetDefaultToRemoteEngineEdit) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * i is forwarded to SuspendLambda as the arity; create always passes 2, the number of
     * arguments invoke takes.
     */
    public SetDefaultToRemoteEngineEdit(int i, kotlin.coroutines.Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the write; running the edit again stores the
        // same true value.
        kotlin.ResultKt.throwOnFailure(result);
        ((androidx.datastore.preferences.core.MutablePreferences) this.editor).set(SpeechRecognitionPreferencesKt.defaultToRemoteEngineKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        SetDefaultToRemoteEngineEdit setDefaultToRemoteEngineEdit = new SetDefaultToRemoteEngineEdit(2, continuation2);
        // editor must be set before invokeSuspend runs, because that method casts it to androidx.datastore.preferences.core.MutablePreferences.
        setDefaultToRemoteEngineEdit.editor = obj;
        return setDefaultToRemoteEngineEdit;
    }
}
