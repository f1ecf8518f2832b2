/*
 * Holds the paused state of ExerciseRepository.getAllPractices. When resumed, invokeSuspend
 * records the resume value, flags label and calls getAllPractices again with this same object,
 * whose public fields keep two PracticeExercise arrays and an index.
 */
package app.exercise.data;

import app.exercise2.PracticeExercise;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArrayStepContinuation extends ContinuationImpl {

    public Object resumeResult;
    public int label;

    public final ExerciseRepository owner;

    public Object result;
    public PracticeExercise[] sectionsFirst;
    public int index;
    public PracticeExercise[] sectionsSecond;

    public ArrayStepContinuation(ExerciseRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.resumeResult = resumeResult;
        // Sets only the sign bit and leaves the low bits of label as they were: a label of 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAllPractices(this);
    }
}
