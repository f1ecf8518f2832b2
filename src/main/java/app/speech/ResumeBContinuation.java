package app.speech;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for isLocalEngineMissing, holding only the step label and the last result.
 */
public final class ResumeBContinuation extends ContinuationImpl {

    public int label;

    public final SpeechEngineSelector this$0;

    public Object result;

    public ResumeBContinuation(final SpeechEngineSelector speechEngineSelector, final Continuation continuation) {
        super(continuation);
        this.this$0 = speechEngineSelector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks this frame as resuming rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isLocalEngineMissing(this);
    }
}
