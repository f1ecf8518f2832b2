/*
 * Resume state for SuspendStepper.emit: the outcome handed to invokeSuspend lands in result, label
 * gets its resumption flag, and emit is called again with null and this continuation.
 */
package app.alarms.sync;

public final class PreferenceLoadContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final SuspendStepper loader;
    public Object result;

    public PreferenceLoadContinuation4(SuspendStepper stateFlowEmitterImpl, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.loader = stateFlowEmitterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.loader.emit(null, this);
    }
}
