/*
 * Holds the resume state for SuspendStepper.emit. On resumption, invokeSuspend stores the value
 * and marks the label. It then calls emit again, passing itself so emit can carry on from that
 * label.
 */
package app.coroutines2;

import app.alarms.sync.SuspendStepper;

import kotlin.coroutines.Continuation;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStepper owner;

    public RetryContinuation(SuspendStepper suspendStepper, Continuation continuation) {
        super(continuation);
        this.owner = suspendStepper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the lower bits, so emit can tell a resumption
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        // The null first argument is passed on resume; emit receives this object as its
        // continuation.
        return this.owner.emit(null, this);
    }
}
