/*
 * Untyped queue contract for adding, removing, clearing and emptiness-checking Object elements.
 */
package queue;

public interface Queue {
	boolean offer(Object value);

	void clear();

	Object poll();

	boolean isEmpty();
}
