/*
 * Holds the paused state of ExerciseRepository.loadPractice, plus an ExerciseSummaryMapper in
 * plan. On resume, invokeSuspend stores the value in result, sets label's sign bit and re-enters
 * loadPractice with null and this object.
 */
package app.exercise.data;

import app.goal.mapping.ExerciseSummaryMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SectionListContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final ExerciseRepository owner;
    public ExerciseSummaryMapper plan;

    /**
     * super(completion) links this object to the caller's continuation, which receives the final
     * outcome.
     */
    public SectionListContinuation(ExerciseRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPractice(null, this);
    }
}
