package queue;

import ug.l_2;

/**
 * Single getter with no arguments. Whether each call returns a new value is left open.
 */
public interface ValueProvider {
	l_2 get();
}
