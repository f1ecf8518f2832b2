/*
 * Holds the suspended state of EvvoFenCoordinator.completeExercise. When resumed, invokeSuspend
 * stores the outcome, marks label and calls completeExercise again with null and false arguments
 * plus this object, so the coordinator continues from its saved state.
 */
package app.flows;

import app.exercise.model.EvvoFenProgress;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public int flag;
    public Object result;
    public final EvvoFenCoordinator owner;
    public EvvoFenCoordinator repository;
    public EvvoFenProgress request;
    public String key;
    public int label;

    public FlowContinuation(EvvoFenCoordinator repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumption through this continuation
        this.label |= Integer.MIN_VALUE;
        return owner.completeExercise(null, null, null, false, this);
    }
}
