package app.auth.signin2;

import app.auth3.FirebaseAccountSource;

/**
 * Continuation for EmailSignInUseCases.completeSignIn. The accountSource, email and value fields
 * hold state kept across suspensions.
 */
public final class FourthStageContinuation extends wh.c_2 {
    public final EmailSignInUseCases owner;

    public Object value;
    public int label;
    public FirebaseAccountSource accountSource;
    public String email;
    public Object result;
    public FourthStageContinuation(EmailSignInUseCases owner, uh.a_2 $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object it) throws Exception {
        this.result = it;
        // Flags the continuation as resumed before re-entering the owner's state machine
        this.label |= Integer.MIN_VALUE;
        return owner.completeSignIn(null, this);
    }
}
