/*
 * Keeps the resume state of StringListCollector.emit: invokeSuspend saves the outcome it receives
 * in result and calls emit again with null and this continuation.
 */
package app.alarms.sync;

public final class FlowCollectContinuation1 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final StringListCollector collector;
    /**
     * After the flag is set, a label of 1 reads as -2147483647: negative, with the low bits still
     * holding 1.
     */
    public int label;
    public Object result;

    public FlowCollectContinuation1(StringListCollector stringListCollector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.collector = stringListCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
