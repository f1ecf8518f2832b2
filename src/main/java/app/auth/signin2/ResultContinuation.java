/*
 * Holds the suspended state of RequestSignInLinkUseCase.requestSignInLink and re-enters that
 * method with itself on resume.
 */
package app.auth.signin2;

public final class ResultContinuation extends wh.c_2 {
    public final RequestSignInLinkUseCase owner;

    public Object result;
    public int label;
    public ResultContinuation(RequestSignInLinkUseCase owner, uh.a_2 $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // Flags the continuation as resumed before re-entering the owner's state machine
        this.label |= Integer.MIN_VALUE;
        Object objInvokeSuspend$request = owner.requestSignInLink(null, this);
        // A suspension marker is passed back unchanged so the caller suspends as well. Any other
        // value is finished work, and it is wrapped in a new qh.i_2 before it is returned.
        return objInvokeSuspend$request == vh.a_2.COROUTINE_SUSPENDED ? objInvokeSuspend$request : new qh.i_2<>(objInvokeSuspend$request);
    }
}
