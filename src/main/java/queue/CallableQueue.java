/*
 * Extends the raw java.util.concurrent.Callable type, adding no members.
 */
package queue;

import java.util.concurrent.Callable;

public interface CallableQueue extends Callable {
}
