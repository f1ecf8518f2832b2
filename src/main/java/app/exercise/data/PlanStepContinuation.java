package app.exercise.data;

import uh.a_2;
import wh.c_2;

/**
 * Frame for suspending calls of loadFromAssets; result and label hold where to continue after a
 * resume.
 */
public final class PlanStepContinuation extends c_2 {

    public Object result;
    public int label;

    public final ExerciseRepository owner;

    public PlanStepContinuation(ExerciseRepository owner, a_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so loadFromAssets reuses this frame; the low bits keep the
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadFromAssets(null, this);
    }
}
