/*
 * Resumption state for EvvetiaPurchases.loadSubscriber, holding the resumed value and label
 * between suspensions.
 */
package app.billing2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class PermissionsContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final EvvetiaPurchases this$0;

    public PermissionsContinuation(EvvetiaPurchases purchases, Continuation $completion) {
        super($completion);
        this.this$0 = purchases;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSubscriber(null, this);
    }
}
