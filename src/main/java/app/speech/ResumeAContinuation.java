/*
 * Saves the value passed to invokeSuspend, then hands itself back to
 * SpeechEngineSelector.isEngineAllowed with null as the first argument.
 */
package app.speech;

import uh.a_2;
import wh.c_2;

public final class ResumeAContinuation extends c_2 {

    public int label;

    public final SpeechEngineSelector this$0;

    public SpeechEngineSelector session;

    public Object result;

    public ResumeAContinuation(final SpeechEngineSelector speechEngineSelector, final a_2 continuation) {
        super(continuation);
        this.this$0 = speechEngineSelector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the low bits; for example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return SpeechEngineSelector.isEngineAllowed(this.this$0, null, this);
    }
}
