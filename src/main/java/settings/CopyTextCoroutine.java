package settings;

import Zi.H_2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import qh.k_2;

import speech.ExerciseOptionsEvent;

import wh.i_2;

/**
 * Copies $text to the clipboard and then calls $onDone, all in one step with no suspension point.
 */
public final class CopyTextCoroutine
extends i_2
implements Function2 {
    public final Context $context;
    public final String $text;
    public final Function0 $onDone;

    public CopyTextCoroutine(Context context, String string2, Function0 function0, uh.a_2 continuation) {
        this.$context = context;
        this.$text = string2;
        this.$onDone = function0;
        super(2, continuation);
    }

    @Override
    public final uh.a_2 create(Object object, uh.a_2 continuation) {
        return new CopyTextCoroutine(this.$context, this.$text, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((CopyTextCoroutine)this.create((H_2)object, (uh.a_2)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        vh.a_2 coroutineSingletons = vh.a_2.COROUTINE_SUSPENDED;
        k_2.b(object);
        Context context = this.$context;
        String string2 = this.$text;
        ExerciseOptionsEvent.copyToClipboard(context, string2);
        // Called only when copyToClipboard returns normally. An exception there leaves $onDone
        // uncalled.
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
