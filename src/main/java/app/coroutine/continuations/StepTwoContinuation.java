package app.coroutine.continuations;

import app.coroutine.base.Continuation2;
import app.coroutine.base.ContinuationBase;

public final class StepTwoContinuation extends ContinuationBase
{
    public Object result;
    public int label;
    public final FirestoreCreditRepository owner;

    public StepTwoContinuation(FirestoreCreditRepository owner, Continuation2 continuation)
    {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume rather than a fresh call. Both arguments are null, so state
        // comes from this object.
        this.label |= Integer.MIN_VALUE;
        return owner.getExerciseCredit(null, null, this);
    }
}
