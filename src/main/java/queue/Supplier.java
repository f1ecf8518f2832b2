/*
 * Contract for getting a raw RxJava Flowable from a no-argument get.
 */
package queue;

public interface Supplier {
	io.reactivex.Flowable get();
}
