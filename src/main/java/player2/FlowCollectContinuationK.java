/*
 * Resume frame for SuspendStepper.emit; it holds the collector, the resumed value and the state
 * word until the coroutine continues.
 */
package player2;

import app.alarms.sync.SuspendStepper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuationK extends ContinuationImpl {
    public Object result;
    public int state;

    public final SuspendStepper flow;

    public FlowCollectContinuationK(SuspendStepper collector, Continuation completion) {
        super(completion);
        flow = collector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, and emit's return value, including
        // COROUTINE_SUSPENDED, goes straight back.
        state |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
