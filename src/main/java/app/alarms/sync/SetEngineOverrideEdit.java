/*
 * Sets or clears the overrideEngine entry in the MutablePreferences handed to invoke, depending on
 * the SpeechEngine fixed at construction. create copies that engine into a new instance bound to
 * the editor, and invokeSuspend makes the change and returns Unit.
 */
package app.alarms.sync;

import audio.SpeechEngine;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetEngineOverrideEdit extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final SpeechEngine engineType;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetEngineOverrideEdit) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public SetEngineOverrideEdit(SpeechEngine speechEngine, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.engineType = speechEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences corruptionResult = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        SpeechEngine speechEngine = this.engineType;
        // A null engine removes the key, so no override remains stored. Otherwise the constant's
        // name() string is written, so the stored text follows the enum's declared constant name.
        if (speechEngine == null) {
            corruptionResult.remove(SpeechRecognitionPreferencesKt.overrideEngineKey);
        } else {
            corruptionResult.set(SpeechRecognitionPreferencesKt.overrideEngineKey, speechEngine.name());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // engineType, including null, is carried over, so the new instance makes the same choice
        // between removing and writing.
        SetEngineOverrideEdit setEngineOverrideEdit = new SetEngineOverrideEdit(this.engineType, continuation2);
        setEngineOverrideEdit.editor = obj;
        return setEngineOverrideEdit;
    }
}
