/*
 * Saved frame for a suspended SwitchingLambda.handle call, holding a pending FlowCollector, the
 * result and the resume label. invokeSuspend records the result and re-enters handle with a null
 * first argument and this frame, so handle resumes from the saved state.
 */
package app.continuation2;

import app.flow.SwitchingLambda;

import flows.FlowCollector;

import continuations.Continuation2;

import coroutines.ContinuationImpl;

public final class LoginContinuation
extends ContinuationImpl {
    public FlowCollector pending;
    public Object result;
    public int state;
    public final SwitchingLambda owner;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Flag the continuation as resumed before re-entering the suspending call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }

    public LoginContinuation(SwitchingLambda switchingLambda, Continuation2 continuation2) {
        super(continuation2);
        this.owner = switchingLambda;
    }
}
