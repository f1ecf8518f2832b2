/*
 * Resume frame for PlaybackController.awaitPendingSegment; it carries the controller, the resumed
 * value and the state word across a suspension.
 */
package player2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuationD extends ContinuationImpl {
    public PlaybackController L$0;
    public final PlaybackController owner;
    public Object result;
    public int state;

    public SessionContinuationD(PlaybackController owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this as a resume before awaitPendingSegment runs again, and its
        // result is returned directly.
        state |= Integer.MIN_VALUE;
        return owner.awaitPendingSegment(this);
    }
}
