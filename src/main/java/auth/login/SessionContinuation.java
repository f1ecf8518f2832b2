package auth.login;

import app.exercise.model.UserAccount;

import wh.c_2;

/**
 * Suspension state for runPostLoginSteps. The handler and request fields keep their values across
 * a suspension.
 */
public final class SessionContinuation extends c_2 {
    public PostLoginUseCase handler;
    public UserAccount request;
    public Object result;
    public int label;
    public final PostLoginUseCase outer;

    public SessionContinuation(PostLoginUseCase useCase, uh.a_2 completion) {
        super(completion);
        this.outer = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the use case with this continuation, which holds the result just stored.
        return this.outer.runPostLoginSteps(this);
    }
}
