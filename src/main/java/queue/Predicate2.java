/*
 * RxJava FlowableSubscriber that also answers matches for any given Object.
 */
package queue;

public interface Predicate2 extends io.reactivex.FlowableSubscriber {
	boolean matches(Object value);
}
