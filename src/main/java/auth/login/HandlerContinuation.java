/*
 * Saves the state of a suspended SignInHandler.handleSignIn call, namely the handler, the request,
 * the result and the label, so the call can resume later. invokeSuspend records the result, flags
 * the label and re-enters handleSignIn.
 */
package auth.login;

import app.exercise.model.UserAccount;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {
    public SignInHandler handler;
    public UserAccount request;
    public Object result;
    public int label;
    public final SignInHandler outer;

    public HandlerContinuation(SignInHandler handler, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null, and the call passes this continuation with the flagged
        // label.
        return this.outer.handleSignIn(null, this);
    }
}
