package queue;

/**
 * Single getter with no arguments. Whether each call returns a new value is left open.
 */
public interface Supplier {
	ug.d_2 get();
}
