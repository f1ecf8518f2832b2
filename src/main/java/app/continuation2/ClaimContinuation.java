/*
 * Saved frame for a suspended DownloadResultCollector.emit call, keeping the resume label, the
 * resumed result and a pending FlowCollector. On resume it stores the result and calls emit again
 * with a null value and itself, so emit continues from that saved state.
 */
package app.continuation2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClaimContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public FlowCollector pending;
    public final DownloadResultCollector owner;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Flag the continuation as resumed before re-entering the suspending call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

    public ClaimContinuation(DownloadResultCollector downloadResultCollector, Continuation continuation2) {
        super(continuation2);
        this.owner = downloadResultCollector;
    }
}
