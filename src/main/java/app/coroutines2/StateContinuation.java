/*
 * Holds the resume state for EvvoFenController.optInToGuide. When resumed, invokeSuspend stores
 * the incoming value and flags the label. It then calls optInToGuide again with the owner and this
 * object.
 */
package app.coroutines2;

import app.exercise.model.ExperienceGuide;

import uh.a_2;

public final class StateContinuation extends wh.c_2 {
    public EvvoFenController stateMachine;
    public ExperienceGuide state;
    public Object result;
    public int label;
    /**
     * Controller passed back to the static optInToGuide on each resume.
     */
    public final EvvoFenController owner;

    public StateContinuation(EvvoFenController evvoFenController, a_2 continuation) {
        super(continuation);
        this.owner = evvoFenController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the step bits below it, marking this call as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return EvvoFenController.optInToGuide(this.owner, null, this);
    }
}
