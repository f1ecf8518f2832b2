/*
 * Adapts two sources to one MutableIterator: a wrapped Enumeration or a builder entries iterator
 * over a MapBuilder, chosen by constructor. Every call branches on the sealed delegate, and only
 * the builder form supports remove.
 */
package app.util.collections

import java.util.Enumeration
import maps.BuilderEntriesIterator
import maps.EntryNodeIterator
import maps.MapBuilder
import maps.NodeIterator

// Iterates either an Enumeration (read-only) or the entries of a map builder.
internal class AdapterIterator<T> : MutableIterator<T> {

    /**
     * Entries is typed DelegateType<Nothing> so that, through the out variance, it fits the
     * delegate field for any T.
     */
    private sealed class DelegateType<out T> {
        class Enum<T>(val delegate: Enumeration<T>) : DelegateType<T>()
        class Entries(val delegate: BuilderEntriesIterator) : DelegateType<Nothing>()
    }

    private val delegate: DelegateType<T>

    constructor(delegate: Enumeration<T>) {
        this.delegate = DelegateType.Enum(delegate)
    }

    constructor(builder: MapBuilder) {
        val nodeIterators = Array<NodeIterator>(8) { EntryNodeIterator(this) }
        this.delegate = DelegateType.Entries(BuilderEntriesIterator(builder, nodeIterators))
    }

    override fun hasNext(): Boolean {
        return when (delegate) {
            is DelegateType.Enum<T> -> delegate.delegate.hasMoreElements()
            is DelegateType.Entries -> delegate.delegate.hasNextEntry
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        return when (delegate) {
            is DelegateType.Enum<T> -> delegate.delegate.nextElement()
            is DelegateType.Entries -> (delegate.delegate.next() as Map.Entry<*, *>) as T
        }
    }


    override fun remove() {
        when (delegate) {
            is DelegateType.Entries -> delegate.delegate.remove()
            is DelegateType.Enum<T> -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}
