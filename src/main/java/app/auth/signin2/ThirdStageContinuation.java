/*
 * Holds the suspended state of EmailSignInUseCases.storeUserAccount and carries a stage reference.
 * On resume it stores the result, flags the label and calls storeUserAccount again with itself.
 */
package app.auth.signin2;

public final class ThirdStageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EmailSignInUseCases owner;
    public EmailSignInUseCases stage;
    public Object result;
    public int label;
    public ThirdStageContinuation(EmailSignInUseCases owner, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // Flags the continuation as resumed before re-entering the owner's state machine
        label |= Integer.MIN_VALUE;
        return owner.storeUserAccount(null, this);
    }
}
