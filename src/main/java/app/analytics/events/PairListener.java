package app.analytics.events;

/**
 * A view model's tracker: onFirst gets the new state and the previous one, onSecond an action and the
 * current state.
 */
public interface PairListener<A, S> {
   void onFirst(S state, S oldState);

   void onSecond(A action, S state);
}
