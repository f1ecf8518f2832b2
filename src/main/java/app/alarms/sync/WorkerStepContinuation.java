/*
 * Holds the resume state of AlarmIdStore.addAlarmId. invokeSuspend keeps the delivered outcome in
 * result, flags labelBits and calls addAlarmId again with 0 and this continuation.
 */
package app.alarms.sync;

public final class WorkerStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    /**
     * labelBits, rather than label, receives the resumption flag when invokeSuspend runs.
     */
    public int labelBits;
    public Object result;
    public final AlarmIdStore worker;

    public AlarmIdStore fallbackWorker;

    public WorkerStepContinuation(AlarmIdStore remoteWorkerManagerImpl, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.worker = remoteWorkerManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from a suspension
        this.labelBits |= Integer.MIN_VALUE;
        return this.worker.addAlarmId(0, this);
    }
}
