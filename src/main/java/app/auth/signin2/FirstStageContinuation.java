/*
 * Holds the suspended state of EmailSignInUseCases.getPendingEmail. On resume it stores the
 * result, flags the label and calls getPendingEmail again with itself so the owner can pick up
 * where it left off.
 */
package app.auth.signin2;

public final class FirstStageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EmailSignInUseCases owner;
    public Object result;
    public int label;
    public FirstStageContinuation(EmailSignInUseCases owner, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // Flags the continuation as resumed before re-entering the owner's state machine
        this.label |= Integer.MIN_VALUE;
        return owner.getPendingEmail(this);
    }
}
