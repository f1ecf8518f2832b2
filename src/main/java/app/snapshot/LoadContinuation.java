/*
 * Continuation frame for a suspending dispatch call on a SwitchingLambda. It keeps the label, the
 * resume result and a flow reference across suspensions, and re-enters dispatch with itself when
 * resumed.
 */
package app.snapshot;

import app.flow.SwitchingLambda;

import cj.j_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SwitchingLambda service;
    /**
     * Kept across suspensions; nothing in this class reads or writes it.
     */
    public j_2 flow;

    public LoadContinuation(SwitchingLambda service2, Continuation continuation) {
        super(continuation);
        this.service = service2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the state machine knows it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.service.dispatch(null, this);
    }
}
