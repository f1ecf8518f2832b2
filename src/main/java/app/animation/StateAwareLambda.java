/*
 * Exposes a TransitionState to callers as a no-argument function with two possible results, chosen
 * by $$dispatchId. Id 0 reports whether the transition has fully reached PostExit. Any other id
 * reports the longest duration, in nanoseconds, across the transition's own items and its child
 * transitions.
 */
package app.animation;

import app.collections.MutableList;
import app.core.LambdaBase;
import app.transition.TransitionItem;
import app.transition.TransitionState;

import kotlin.jvm.functions.Function0;

public final class StateAwareLambda extends LambdaBase implements Function0 {
    public final int $$dispatchId;
    public final TransitionState $this_with;

    public StateAwareLambda(TransitionState transitionState, int i) {
        super(0);
        this.$$dispatchId = i;
        this.$this_with = transitionState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$$dispatchId) {
            case 0:
                // True only when the current state and the visible state's value are both
                // PostExit; if either differs, the result is false.
                return Boolean.valueOf(this.$this_with.currentState() == TransitionPhase.PostExit && this.$this_with.visibleState.getValue() == TransitionPhase.PostExit);
            default:
                // longest duration among the own animations and the child transitions
                TransitionState transitionState = this.$this_with;
                MutableList mutableList = transitionState.items;
                int size = mutableList.size();
                // Starting at 0 means an empty items list and no children give 0. For example,
                // items of 300 and 200 ms and a child at 500 ms yield 500 ms, expressed in
                // nanoseconds.
                long j = 0;
                for (int i = 0; i < size; i++) {
                    j = Math.max(j, ((TransitionItem) mutableList.get(i)).timing().durationNanos);
                }
                MutableList children = transitionState.children;
                int size2 = children.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    j = Math.max(j, ((Number) ((TransitionState) children.get(i2)).durationState.getValue()).longValue());
                }
                return Long.valueOf(j);
        }
    }
}
