/*
 * Contract returning a raw RxJava Observable from a no-argument get.
 */
package queue;

import io.reactivex.Observable;

public interface ValueProvider {
	Observable get();
}
