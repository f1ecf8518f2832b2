/*
 * Continuation frame for a suspending emit call on a SuspendStepper. It keeps the resume result
 * and the label between suspensions, and re-enters emit with itself when it is resumed.
 */
package app.garsara.outro;

import app.alarms.sync.SuspendStepper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    /**
     * label records the state machine's position; result holds the value the awaited call resumed
     * with.
     */
    public int label;
    public Object result;
    public final SuspendStepper processor;

    public ProcessContinuation(SuspendStepper stepper, Continuation continuation) {
        super(continuation);
        this.processor = stepper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the state machine knows it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.processor.emit(null, this);
    }
}
