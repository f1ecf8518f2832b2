package app.exercise.data;

import app.goal.mapping.ExerciseItemMapper;

import uh.a_2;
import wh.c_2;

/**
 * Frame for suspending calls of loadMoment; section is stored here so it outlives the suspension.
 */
public final class SectionStepContinuation extends c_2 {

    public Object result;
    public int label;

    public final ExerciseRepository owner;
    public ExerciseItemMapper section;

    public SectionStepContinuation(ExerciseRepository owner, a_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume; the step stays in the low bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadMoment(null, this);
    }
}
