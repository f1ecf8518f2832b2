/*
 * Holds the suspended state of SignInWithEmailLinkUseCase.signInWithEmailLink and also carries a
 * stage reference and a name.
 */
package app.auth.signin2;

public final class StageContinuation extends wh.c_2 {
    public final SignInWithEmailLinkUseCase owner;
    public SignInWithEmailLinkUseCase stage;
    public String name;
    public Object result;
    public int label;
    public StageContinuation(SignInWithEmailLinkUseCase owner, uh.a_2 $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // Flags the continuation as resumed before re-entering the owner's state machine
        this.label |= Integer.MIN_VALUE;
        Object objInvokeSuspend$signIn = owner.signInWithEmailLink(null, this);
        // A suspension marker is returned unchanged so that suspension reaches the caller. A
        // finished value is wrapped in a new qh.i_2 instead.
        return objInvokeSuspend$signIn == vh.a_2.COROUTINE_SUSPENDED ? objInvokeSuspend$signIn : new qh.i_2<>(objInvokeSuspend$signIn);
    }
}
