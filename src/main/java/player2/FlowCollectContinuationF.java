/*
 * Resume frame for SegmentCollector.emit; it keeps the collector, the resumed value and the state
 * word across a suspension.
 */
package player2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuationF extends ContinuationImpl {
    public Object result;
    public int state;

    public final SegmentCollector flow;

    public FlowCollectContinuationF(SegmentCollector collector, Continuation completion) {
        super(completion);
        this.flow = collector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resume before emit runs again with this frame.
        state |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
