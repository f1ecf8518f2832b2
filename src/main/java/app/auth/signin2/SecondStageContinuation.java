/*
 * Holds the suspended state of EmailSignInUseCases.signInWithEmailLink. On resume it stores the
 * result, flags the label and calls signInWithEmailLink again with itself so the owner continues
 * from the saved label.
 */
package app.auth.signin2;

public final class SecondStageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EmailSignInUseCases owner;

    public Object result;
    public int label;
    public SecondStageContinuation(EmailSignInUseCases owner, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // Flags the continuation as resumed before re-entering the owner's state machine
        label |= Integer.MIN_VALUE;
        return owner.signInWithEmailLink(null, this);
    }
}
