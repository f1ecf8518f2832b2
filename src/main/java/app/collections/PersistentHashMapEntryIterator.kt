/*
 * Wraps a PersistentHashMapIterator, which walks the builder's key chain from firstKey, to yield
 * entries, keys or values as chosen by kind; remove is passed straight to it.
 */
package app.collections

import hashtrie.PersistentEntry
import iterators.IteratorSupport

class PersistentHashMapEntryIterator(map: PersistentHashMapBuilder, val kind: Int) : MutableIterator<Any?>, IteratorSupport {
    val iterator: PersistentHashMapIterator = PersistentHashMapIterator(nextKey = map.firstKey, builder = map)

    override fun hasNext(): Boolean = this.iterator.hasNext()

    override operator fun next(): Any? {
        // Kind 0 yields a PersistentEntry built from the builder's trie, the key just visited and
        // its LinkedValue, kind 1 yields that key, and any other kind yields the value.
        when (kind) {
            0 -> {
                val value: LinkedValue = this.iterator.next()
                val newEntry: PersistentEntry = PersistentEntry(
                    this.iterator.builder.hashMap,
                    this.iterator.lastKey,
                    value
                )
                return newEntry
            }
            1 -> {
                this.iterator.next()
                return this.iterator.lastKey
            }
            else -> return this.iterator.next().value
        }
    }

    override fun remove() {
        return this.iterator.remove()
    }
}
