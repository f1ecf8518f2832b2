/*
 * Saves the state of a suspended PostLoginUseCase.runPostLoginSteps call, namely the use case, the
 * request, the result and the label, so the call can resume later. invokeSuspend records the
 * result, flags the label and re-enters runPostLoginSteps.
 */
package auth.login;

import app.exercise.model.UserAccount;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public PostLoginUseCase handler;
    public UserAccount request;
    public Object result;
    public int label;
    public final PostLoginUseCase outer;

    public SessionContinuation(PostLoginUseCase useCase, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // The call passes this continuation carrying the stored result and the flagged label, with
        // no other arguments.
        return this.outer.runPostLoginSteps(this);
    }
}
