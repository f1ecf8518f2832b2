/*
 * Wraps an Iterable as a function that calls its iterator() on each invocation.
 */
package app.util.collections

private class IterableIteratorFunction<T>(private val iterable: Iterable<T>) : () -> Iterator<T> {

    override fun invoke(): Iterator<T> = iterable.iterator()
}
