/*
 * On invokeSuspend, keeps the given value and calls isLocalEngineMissing on the stored selector,
 * passing itself.
 */
package app.speech;

import uh.a_2;
import wh.c_2;

public final class ResumeBContinuation extends c_2 {

    public int label;

    public final SpeechEngineSelector this$0;

    public Object result;

    public ResumeBContinuation(final SpeechEngineSelector speechEngineSelector, final a_2 continuation) {
        super(continuation);
        this.this$0 = speechEngineSelector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE changes only the sign bit, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isLocalEngineMissing(this);
    }
}
