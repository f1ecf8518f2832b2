/*
 * Holds the paused state of ExerciseRepository.getAllMoments. When resumed, invokeSuspend stores
 * the resume value, flags label and re-enters getAllMoments with this object, whose fields keep
 * two MomentExercise arrays and an index.
 */
package app.exercise.data;

import app.exercise2.MomentExercise;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlanListContinuation extends ContinuationImpl {

    public Object resumeResult;
    public int label;

    public final ExerciseRepository owner;

    public Object result;
    public MomentExercise[] plansFirst;
    public int index;
    public MomentExercise[] plansSecond;

    public PlanListContinuation(ExerciseRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.resumeResult = resumeResult;
        // Sets only the sign bit, so a stored label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAllMoments(this);
    }
}
