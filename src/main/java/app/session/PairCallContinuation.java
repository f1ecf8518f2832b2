/*
 * Continuation for SessionRepository.loadSessionsBetween; it passes null for all three arguments
 * when re-entering that method, with itself as the final continuation argument.
 */
package app.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairCallContinuation extends ContinuationImpl {
    /**
     * L$0 is a slot for one SessionRepository reference.
     */
    public SessionRepository L$0;
    public int label;
    public Object result;
    public final /* synthetic */ SessionRepository this$0;

    public PairCallContinuation(SessionRepository sessionRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSessionsBetween(null, null, null, this);
    }
}
