/*
 * Holds the suspended state of EmailSignInUseCases.completeSignIn and carries an AuthRepository
 * and an email alongside the result and label. On resume it stores the result, flags the label and
 * calls completeSignIn again with itself.
 */
package app.auth.signin2;

import app.auth3.AuthRepository;

public final class FourthStageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EmailSignInUseCases owner;

    public Object value;
    public int label;
    public AuthRepository accountSource;
    public String email;
    public Object result;
    public FourthStageContinuation(EmailSignInUseCases owner, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // Flags the continuation as resumed before re-entering the owner's state machine
        this.label |= Integer.MIN_VALUE;
        return owner.completeSignIn(null, this);
    }
}
