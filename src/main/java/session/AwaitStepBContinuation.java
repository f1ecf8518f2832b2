package session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Classe de continuação para o método openChannel.
public final class AwaitStepBContinuation extends ContinuationImpl {

    public final SpeechRecognizerClient owner;

    public AwaitStepBContinuation(SpeechRecognizerClient owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public SpeechRecognizerClient client;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        // result holds the value or failure the suspended call finished with; openChannel is
        // re-entered with this same frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.openChannel(this);
    }
}
