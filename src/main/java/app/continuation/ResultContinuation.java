/*
 * Resumption state for a suspending SwitchingLambda call; it holds the last result and the label
 * between suspensions.
 */
package app.continuation;

import app.flow.SwitchingLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingLambda function;

    public ResultContinuation(SwitchingLambda SwitchingLambda, Continuation continuation) {
        super(continuation);
        this.function = SwitchingLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters run with a null first argument and this object, so run receives the stored
        // result and the flagged label.
        return this.function.run(null, this);
    }
}
