/*
 * Resumable frame for SwitchingLambda.run. On resume it records the incoming result and sets the
 * top bit of label. It then calls run again with a null first argument and this frame as the
 * continuation.
 */
package session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow.SwitchingLambda;

public final class ClientCallContinuation extends ContinuationImpl {

    public final SwitchingLambda service;
    public Object result;
    public int label;

    public ClientCallContinuation(SwitchingLambda service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return service.run(null, this);
    }
}
