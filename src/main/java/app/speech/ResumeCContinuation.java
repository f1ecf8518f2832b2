/*
 * Keeps the value given to invokeSuspend, then calls selectEngine(false, this) again on the
 * selector captured at construction.
 */
package app.speech;

import audio.SpeechEngine;
import uh.a_2;
import wh.c_2;

public final class ResumeCContinuation extends c_2 {

    /**
     * Public mutable slots that the called method may fill; this class sets only this$0 and
     * result.
     */
    public SpeechEngine mutex;

    public int label;

    public final SpeechEngineSelector this$0;

    public SpeechEngineSelector session;

    public Object result;

    public ResumeCContinuation(final SpeechEngineSelector speechEngineSelector, final a_2 continuation) {
        super(continuation);
        this.this$0 = speechEngineSelector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.selectEngine(false, this);
    }
}
