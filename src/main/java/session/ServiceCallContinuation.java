/*
 * Resumable frame for SuspendStepper.emit. Each resume keeps the incoming result in result and ORs
 * Integer.MIN_VALUE into label. It then calls emit again, passing null and this frame.
 */
package session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.alarms.sync.SuspendStepper;

public final class ServiceCallContinuation extends ContinuationImpl {

    public final SuspendStepper service;
    public Object result;
    public int label;

    public ServiceCallContinuation(SuspendStepper service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return service.emit(null, this);
    }
}
