package app.alarms.sync;

import audio.SpeechEngine;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Edit block for overrideEngineKey. A null engineType goes to d, so no value is written.
 */
public final class SetEngineOverrideEdit extends wh.i_2 implements Function2 {
    public Object editor;
    public final SpeechEngine engineType;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetEngineOverrideEdit) create((B1.b_2) obj, (uh.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public SetEngineOverrideEdit(SpeechEngine speechEngine, uh.a_2 continuation2) {
        super(2, continuation2);
        this.engineType = speechEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        vh.a_2 coroutineSingletons = vh.a_2.COROUTINE_SUSPENDED;
        qh.k_2.b(obj);
        B1.b_2 corruptionResult = (B1.b_2) this.editor;
        SpeechEngine speechEngine = this.engineType;
        if (speechEngine == null) {
            corruptionResult.d(SpeechRecognitionPreferencesKt.overrideEngineKey);
        } else {
            // Stores the enum constant's name, so renaming a SpeechEngine constant changes the
            // text saved here.
            corruptionResult.e(SpeechRecognitionPreferencesKt.overrideEngineKey, speechEngine.name());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final uh.a_2 create(Object obj, uh.a_2 continuation2) {
        // The copy keeps engineType, so the choice made at construction survives create.
        SetEngineOverrideEdit setEngineOverrideEdit = new SetEngineOverrideEdit(this.engineType, continuation2);
        setEngineOverrideEdit.editor = obj;
        return setEngineOverrideEdit;
    }
}
