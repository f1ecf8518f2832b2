/*
 * Holds the paused state of ExerciseRepository.loadMoment, plus an ExerciseItemMapper in section.
 * On resume, invokeSuspend stores the value, sets label's sign bit and calls loadMoment again with
 * null and this object.
 */
package app.exercise.data;

import app.goal.mapping.ExerciseItemMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SectionStepContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final ExerciseRepository owner;
    public ExerciseItemMapper section;

    public SectionStepContinuation(ExerciseRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadMoment(null, this);
    }
}
