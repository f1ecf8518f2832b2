package app.analytics.events;

/**
 * Both callbacks take the same two untyped arguments; implementers cast them.
 */
public interface PairListener {
   void onFirst(Object left, Object right);

   void onSecond(Object left, Object right);
}
