/*
 * Continuation for FlowStepLambda.invoke: on resume it keeps the outcome in result, sets the sign
 * bit of label and calls invoke with a null first argument and itself.
 */
package app.session;

import app.flow3.FlowStepLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ FlowStepLambda this$0;

    public SyncStepContinuation(FlowStepLambda flowStepLambda, Continuation continuation) {
        super(continuation);
        this.this$0 = flowStepLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The lower bits of label are preserved by the OR.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
