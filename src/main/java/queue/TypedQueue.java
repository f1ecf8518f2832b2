/*
 * Subtype of Queue that declares no members of its own.
 */
package queue;

public interface TypedQueue extends Queue {
}
