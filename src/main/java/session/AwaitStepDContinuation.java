/*
 * Coroutine frame for SpeechRecognizerClient.streamRecognize, with fields for a client, a list of
 * items and a token Flow. On each resume it stores the incoming result and ORs Integer.MIN_VALUE
 * into label. It then calls streamRecognize again with two null arguments and this frame.
 */
package session;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.Flow;

public final class AwaitStepDContinuation extends ContinuationImpl {

    public final SpeechRecognizerClient owner;

    public SpeechRecognizerClient client;
    public List items;
    public Flow tokens;
    public Object result;
    public int label;

    public AwaitStepDContinuation(SpeechRecognizerClient owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.streamRecognize(null, null, this);
    }
}
