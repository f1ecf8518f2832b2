/*
 * Resume frame for BooleanDelayCollector.delayAndUpdate; it keeps the owner, the resumed value and
 * the state word across a suspension.
 */
package player2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressContinuation extends ContinuationImpl {
    public BooleanDelayCollector L$0;
    public final BooleanDelayCollector owner;
    public Object result;
    public int state;

    public ProgressContinuation(BooleanDelayCollector infoCollectorImpl, Continuation completion) {
        super(completion);
        this.owner = infoCollectorImpl;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Once the sign bit marks the resume, delayAndUpdate is re-entered with false and this
        // frame, and its result, COROUTINE_SUSPENDED included, is passed back unchanged.
        return owner.delayAndUpdate(false, this);
    }
}
