/*
 * Continuation used when PreferenceReader.read suspends. On resume, invokeSuspend stores the
 * incoming value in result, sets the sign bit of label, and calls read again with a null first
 * argument and this object.
 */
package app.alarms.sync;

import app.session.PreferenceReader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceReader suspendFunction;

    public SuspendContinuation(PreferenceReader reader, Continuation continuation) {
        super(continuation);
        this.suspendFunction = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR only turns the top bit on and keeps the lower bits, so a stored label of 3
        // becomes Integer.MIN_VALUE + 3.
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.read(null, this);
    }
}
