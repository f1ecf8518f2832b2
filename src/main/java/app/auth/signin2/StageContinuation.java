package app.auth.signin2;

/**
 * Continuation for SignInWithEmailLinkUseCase.signInWithEmailLink. The stage and name fields hold
 * values kept across a suspension.
 */
public final class StageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SignInWithEmailLinkUseCase owner;
    public SignInWithEmailLinkUseCase stage;
    public String name;
    public Object result;
    public int label;
    public StageContinuation(SignInWithEmailLinkUseCase owner, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // Flags the continuation as resumed before re-entering the owner's state machine
        this.label |= Integer.MIN_VALUE;
        Object objInvokeSuspend$signIn = owner.signInWithEmailLink(null, this);
        // Only a result that is not the suspension marker gets wrapped in kotlin.Result.
        return objInvokeSuspend$signIn == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objInvokeSuspend$signIn : new kotlin.Result<>(objInvokeSuspend$signIn);
    }
}
