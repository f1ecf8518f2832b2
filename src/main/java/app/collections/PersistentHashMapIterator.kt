/*
 * Walks a PersistentHashMapBuilder in insertion order by following each entry's nextKey from the
 * start key, counting visited entries against the builder's size. It checks the trie builder's
 * modCount to detect concurrent changes. remove deletes the last returned key through the builder
 * and then resynchronises the counters.
 */
package app.collections

import cards.ClickableCard
import iterators.IteratorSupport
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException
import markers.Uninitialized

class PersistentHashMapIterator(nextKey: Any?, val builder: PersistentHashMapBuilder) : MutableIterator<LinkedValue>, IteratorSupport {
    var canRemove: Boolean = false
    var expectedModCount: Int = builder.hashMap.modCount
    var lastKey: Any? = Uninitialized.value
    var index: Int = 0
    var nextKey: Any? = nextKey

    override fun hasNext(): Boolean = this.index < this.builder.size

    override operator fun next(): LinkedValue {
        // A modCount that differs from the value captured at construction, or after this
        // iterator's last remove, aborts the iteration.
        if (this.builder.hashMap.modCount != this.expectedModCount) {
            throw ConcurrentModificationException()
        } else if (!this.hasNext()) {
            throw NoSuchElementException()
        } else {
            this.lastKey = this.nextKey
            this.canRemove = true
            ++this.index
            val nextEntry: Any? = this.builder.hashMap[this.nextKey]
            if (nextEntry == null) {
                throw ConcurrentModificationException("Hash code of a key (${this.nextKey}) has changed after it was added to the persistent map.")
            } else {
                val castEntry: LinkedValue = nextEntry as LinkedValue
                this.nextKey = castEntry.nextKey
                return castEntry
            }
        }
    }

    override fun remove() {
        if (!this.canRemove) {
            throw IllegalStateException()
        } else {
            val removeKey: Any? = this.lastKey
            ClickableCard.cacheGetOrPut(this.builder)
            this.builder.remove(removeKey)
            this.lastKey = null
            this.canRemove = false
            this.expectedModCount = this.builder.hashMap.modCount
            // Decrementing index keeps hasNext matched to the smaller size. With 3 entries and 2
            // returned, a remove leaves index 1 against size 2, and nextKey already points past
            // the removed entry.
            --this.index
        }
    }
}
