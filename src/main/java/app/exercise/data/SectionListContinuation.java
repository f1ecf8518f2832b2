package app.exercise.data;

import app.goal.mapping.ExerciseSummaryMapper;

import uh.a_2;
import wh.c_2;

/**
 * Frame for loadPractice; plan is stored here so it is still available after a resume.
 */
public final class SectionListContinuation extends c_2 {

    public Object result;
    public int label;

    public final ExerciseRepository owner;
    public ExerciseSummaryMapper plan;

    public SectionListContinuation(ExerciseRepository owner, a_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume of loadPractice; the step stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPractice(null, this);
    }
}
