/*
 * Holds the paused state of ExerciseRepository.loadFromAssets. On resume, invokeSuspend stores the
 * value in result, sets label's sign bit and calls loadFromAssets again, passing null as its first
 * argument and this object as the continuation.
 */
package app.exercise.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlanStepContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final ExerciseRepository owner;

    public PlanStepContinuation(ExerciseRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadFromAssets(null, this);
    }
}
