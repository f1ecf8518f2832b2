/*
 * Queue contract that also maps one int to another through map.
 */
package queue;

public interface IndexMapper extends Queue {
	int map(int value);
}
