/*
 * Resumption state for EvvetiaPurchases.fetchPaddleCancelUrl.
 */
package app.billing2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SkusContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final EvvetiaPurchases this$0;

    public SkusContinuation(EvvetiaPurchases purchases, Continuation $completion) {
        super($completion);
        this.this$0 = purchases;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPaddleCancelUrl(null, this);
    }
}
