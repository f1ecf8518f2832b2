/*
 * Resume frame for SessionCompletionHandler.completeSession; it holds the handler, the resumed
 * value and the state word until the coroutine continues.
 */
package player2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SegmentSkipContinuation extends ContinuationImpl {
    public SessionCompletionHandler L$0;
    public final SessionCompletionHandler handler;
    public Object result;
    public int state;

    public SegmentSkipContinuation(SessionCompletionHandler handler, Continuation completion) {
        super(completion);
        this.handler = handler;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // After the sign bit marks a resume, completeSession is re-entered with nulls, false flags
        // and this frame, and whatever it returns is passed back.
        return this.handler.completeSession(null, null, false, false, this);
    }
}
