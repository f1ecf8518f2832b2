/*
 * Holds the suspended state of BranchAnalyticsTracker.trackLinkParams. When the awaited work
 * finishes, invokeSuspend stores its outcome and calls trackLinkParams again, passing null and
 * this object, so the tracker continues from its saved label. owner is fixed at construction, and
 * the other fields are left for the tracker to fill.
 */
package app.branch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BranchAnalyticsTracker owner;
    public BranchAnalyticsTracker handler;
    public BranchLinkParams session;

    public SyncContinuation(BranchAnalyticsTracker branchAnalyticsTracker, Continuation continuation) {
        super(continuation);
        this.owner = branchAnalyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumption through this continuation
        this.label |= Integer.MIN_VALUE;
        return owner.trackLinkParams(null, this);
    }
}
