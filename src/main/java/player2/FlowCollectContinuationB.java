/*
 * Resume frame for a suspended SuspendStepper.emit call; it holds the collector, the value the
 * coroutine resumes with, and the state word.
 */
package player2;

import app.alarms.sync.SuspendStepper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuationB extends ContinuationImpl {
    public final SuspendStepper flow;
    public Object result;
    public int state;

    public FlowCollectContinuationB(SuspendStepper collector, Continuation completion) {
        super(completion);
        this.flow = collector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit marks the coming emit call as a resume, not a fresh call.
        state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
