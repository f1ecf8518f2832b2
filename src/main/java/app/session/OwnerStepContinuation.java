/*
 * Resumes SessionFlowTransformer.emit by recording the incoming outcome, setting the sign bit of
 * label and invoking emit with a null value and this continuation.
 */
package app.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ SessionFlowTransformer this$0;

    public OwnerStepContinuation(SessionFlowTransformer sessionFlowTransformer, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionFlowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR leaves the lower bits of label untouched.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
