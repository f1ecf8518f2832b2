package session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Classe de continuação para a máquina de estados do SpeechRecognizerClient.buildAuthHeaders.
// Recebe como parâmetros o owner (instância do SpeechRecognizerClient) e a continuação de destino.
public final class AwaitStepAContinuation extends ContinuationImpl {

    public final SpeechRecognizerClient owner;

    public AwaitStepAContinuation(SpeechRecognizerClient owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.buildAuthHeaders(this);
    }
}
