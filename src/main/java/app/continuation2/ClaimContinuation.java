package app.continuation2;

import flows.FlowCollector;

import continuations.Continuation2;

import coroutines.ContinuationImpl;

/**
 * Continuation for DownloadResultCollector.emit. The pending field keeps a FlowCollector across
 * suspension, and state and result carry progress between resumptions.
 */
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

    public ClaimContinuation(DownloadResultCollector downloadResultCollector, Continuation2 continuation2) {
        super(continuation2);
        this.owner = downloadResultCollector;
    }
}
