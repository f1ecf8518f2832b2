package queue;

/**
 * Combines IndexMapper with org.reactivestreams.Subscription and declares no members of its own.
 */
public interface ObservableIndexQueue extends IndexMapper, org.reactivestreams.Subscription {
}
