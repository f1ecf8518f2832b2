package app.iterators

/**
 * Read-only view over [delegate]; the mutating operations of the Java interface
 * throw [UnsupportedOperationException].
 */
class ReadOnlyListIterator<T>(@JvmField val delegate: ListIterator<T>) : ListIterator<T> {
    /**
     * Every call forwards to delegate, so reading through this view moves the delegate's own
     * cursor too.
     */
    override fun hasNext(): Boolean = delegate.hasNext()

    override fun next(): T = delegate.next()

    override fun hasPrevious(): Boolean = delegate.hasPrevious()

    override fun previous(): T = delegate.previous()

    override fun nextIndex(): Int = delegate.nextIndex()

    override fun previousIndex(): Int = delegate.previousIndex()
}
