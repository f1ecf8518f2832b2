package queue;

/**
 * Combines IndexMapper with wg.b_2 and declares no members of its own.
 */
public interface ObservableQueue extends IndexMapper, wg.b_2 {
}
