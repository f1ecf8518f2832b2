/*
 * Suspension frame for SpeechTokenProvider.fetchAccessToken, keeping its step label, a saved owner
 * and the resumed result between steps.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public SpeechTokenProvider owner;
    public int label;
    public Object result;
    public final SpeechTokenProvider outer;

    public FirstStepContinuation(SpeechTokenProvider speechtokenprovider, Continuation continuation2) {
        super(continuation2);
        this.outer = speechtokenprovider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit marks this frame as already in use, so fetchAccessToken resumes it
        // instead of wrapping it in a new one.
        label |= 0x80000000;
        return outer.fetchAccessToken(this);
    }
}
