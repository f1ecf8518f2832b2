/*
 * Resumes owner's getExerciseCredit: invokeSuspend saves the resumed value in result, sets label's
 * top bit and calls it again with two null arguments and this continuation.
 */
package app.coroutine.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepTwoContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final FirestoreCreditRepository owner;

    public StepTwoContinuation(FirestoreCreditRepository owner, Continuation continuation)
    {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label 2 becomes Integer.MIN_VALUE + 2, and the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return owner.getExerciseCredit(null, null, this);
    }
}
