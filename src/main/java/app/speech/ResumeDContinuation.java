/*
 * Records the value given to invokeSuspend, then calls startListening on the stored selector with
 * null, false and itself.
 */
package app.speech;

import app.exercise.model.SessionQuestion;
import audio.SpeechEngine;
import uh.a_2;
import wh.c_2;

public final class ResumeDContinuation extends c_2 {

    /**
     * Like mutex and session below, a public mutable slot; this class assigns only this$0 and
     * result.
     */
    public boolean forced;

    public SessionQuestion question;

    public SpeechEngine mutex;

    public int label;

    public final SpeechEngineSelector this$0;

    public SpeechEngineSelector session;

    public Object result;

    public ResumeDContinuation(final SpeechEngineSelector speechEngineSelector, final a_2 continuation) {
        super(continuation);
        this.this$0 = speechEngineSelector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startListening(null, false, this);
    }
}
