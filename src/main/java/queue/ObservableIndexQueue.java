package queue;

/**
 * Combines IndexMapper with vj.c_2 and declares no members of its own.
 */
public interface ObservableIndexQueue extends IndexMapper, vj.c_2 {
}
