/*
 * Resume point for SessionsCompletedStore2.load. On resumption it records the outcome and calls
 * load again, passing itself.
 */
package app.alarms.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerCallContinuation extends ContinuationImpl {
    /**
     * Outcome delivered on resumption; it may be a failed Result that load must unwrap.
     */
    public Object result;
    public int label;
    public final SessionsCompletedStore2 owner;

    public HandlerCallContinuation(SessionsCompletedStore2 sessionsCompletedStore, Continuation continuation) {
        super(continuation);
        this.owner = sessionsCompletedStore;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then re-enters load, which receives
        // both the flag and result through this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
