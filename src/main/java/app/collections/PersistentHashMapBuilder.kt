/*
 * Mutates a copy of a PersistentHashMap through a SequenceBuilder and produces new immutable maps
 * from build. Besides mapping keys to entries, it keeps a doubly linked insertion order among
 * keys: each LinkedValue names its previous and next key, firstKey and lastKey mark the ends, and
 * Uninitialized.value marks a missing neighbour. put and remove rewrite neighbouring entries
 * together with the target, and iterators walk that chain from firstKey.
 */
package app.collections

import app.util.collections.AbstractMutableMap
import builders.BuilderEntries
import builders.BuilderValues
import compose.ComposableLambdas
import hashtrie.HashtrieKeys
import hashtrie.HashtrieMap
import hashtrie.SequenceBuilder
import list.ImmutableMapBuilder
import markers.Uninitialized

class PersistentHashMapBuilder(map: PersistentHashMap) : AbstractMutableMap<Any?, Any?>(0), ImmutableMapBuilder<Any?, Any?> {
    /**
     * First key in insertion order, or Uninitialized.value when empty; it is seeded from the
     * source map's root in init.
     */
    var firstKey: Any?
    var map: PersistentHashMap = map
    var lastKey: Any?
    val hashMap: SequenceBuilder = SequenceBuilder(map.hashMap)
    override val size: Int
        get() = this.hashMap.size
    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() = BuilderEntries(this)
    override val keys: MutableSet<Any?>
        get() = HashtrieKeys(this)
    override val values: MutableCollection<Any?>
        get() = BuilderValues(this)

    override fun containsKey(key: Any?): Boolean = this.hashMap.containsKey(key)

    override operator fun get(key: Any?): Any? = (this.hashMap[key] as LinkedValue?)?.value

    override fun put(key: Any?, value: Any?): Any? {
        val currentMap: SequenceBuilder = this.hashMap
        val oldEntry: LinkedValue? = currentMap[key] as LinkedValue?
        if (oldEntry != null) {
            val oldValue: Any? = oldEntry.value
            // An identical value means there is nothing to change, so nothing is written and the
            // same value is returned.
            if (oldValue === value) {
                return value
            }
            // A new LinkedValue replaces the old one with its links copied, so updating a key
            // keeps its place in the order.
            currentMap.put(key, LinkedValue(value = value, previousKey = oldEntry.previousKey, nextKey = oldEntry.nextKey))
            return oldValue
        } else if (this.isEmpty()) {
            this.firstKey = key
            this.lastKey = key
            currentMap.put(key, LinkedValue(value = value, previousKey = Uninitialized.value, nextKey = Uninitialized.value))
            return null
        } else {
            // Appending: if A links to B and lastKey is B, putting C rewrites B with nextKey C,
            // stores C with previousKey B and moves lastKey to C.
            val previousLastKey: Any? = this.lastKey
            val oldLastEntry: LinkedValue? = currentMap[previousLastKey] as LinkedValue?
            currentMap.put(previousLastKey, LinkedValue(value = oldLastEntry!!.value, previousKey = oldLastEntry.previousKey, nextKey = key))
            currentMap.put(key, LinkedValue(value = value, previousKey = previousLastKey, nextKey = Uninitialized.value))
            this.lastKey = key
            return null
        }
    }

    override fun build(): PersistentHashMap {
        val newHashMap: HashtrieMap = this.hashMap.build()
        // When build returns the same trie instance that the current map already holds, that map
        // is returned as is; otherwise a new map captures the current ends of the chain.
        val newMap: PersistentHashMap = if (newHashMap === this.map.hashMap) {
            this.map
        } else {
            PersistentHashMap(root = this.firstKey, lastKey = this.lastKey, hashMap = newHashMap)
        }
        this.map = newMap
        return newMap
    }

    override fun clear() {
        this.hashMap.clear()
        this.firstKey = Uninitialized.value
        this.lastKey = Uninitialized.value
    }

    /**
     * Removes only when the stored value equals the given one by equals; a missing key returns
     * false.
     */
    override fun remove(key: Any?, value: Any?): Boolean {
        val currentEntry: LinkedValue? = this.hashMap[key] as LinkedValue?
        if (currentEntry == null) {
            return false
        } else {
            val currentValue: Any? = currentEntry.value
            if (currentValue == value) {
                this.remove(key)
                return true
            } else {
                return false
            }
        }
    }

    override fun remove(key: Any?): Any? {
        val map: SequenceBuilder = this.hashMap
        // The entry is taken out first and its neighbours are then rewritten. Removing B from A,
        // B, C gives A nextKey C and C previousKey A. Removing an end moves firstKey or lastKey
        // instead, and removing the only entry leaves both at Uninitialized.value.
        val entry: LinkedValue? = map.remove(key) as LinkedValue?
        if (entry == null) {
            return null
        } else {
            val backLink: Any? = Uninitialized.value
            val nextKeyOfEntry: Any? = entry.nextKey
            val previousKeyOfEntry: Any? = entry.previousKey
            // Unlink the removed entry from its neighbours
            if (previousKeyOfEntry !== backLink) {
                val previousEntry: LinkedValue? = map[previousKeyOfEntry] as LinkedValue?
                map.put(previousKeyOfEntry, LinkedValue(value = previousEntry!!.value, previousKey = previousEntry.previousKey, nextKey = nextKeyOfEntry))
            } else {
                this.firstKey = nextKeyOfEntry
            }
            if (nextKeyOfEntry !== backLink) {
                val nextEntry: LinkedValue? = map[nextKeyOfEntry] as LinkedValue?
                map.put(nextKeyOfEntry, LinkedValue(value = nextEntry!!.value, previousKey = previousKeyOfEntry, nextKey = nextEntry.nextKey))
            } else {
                this.lastKey = previousKeyOfEntry
            }
            return entry.value
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else if (other is Map<*, *>) {
            val otherMap = other
            if (this.size != otherMap.size) {
                return false
            } else return if (otherMap is PersistentHashMap) {
                this.hashMap.root.equalsWith(otherMap.hashMap.root, EntryComparator.DEFAULT_EQUAL)
            } else if (otherMap is PersistentHashMapBuilder) {
                this.hashMap.root.equalsWith(otherMap.hashMap.root, EntryComparator.KEY_SET_EQUAL)
            } else if (otherMap is HashtrieMap) {
                this.hashMap.root.equalsWith(otherMap.root, EntryComparator.MAP_EQUAL)
            } else if (otherMap is SequenceBuilder) {
                this.hashMap.root.equalsWith(otherMap.root, EntryComparator.ENTRY_SET_EQUAL)
            } else {
                // Sizes already match and keys are unique, so if every entry of the other map is
                // present here, the two maps hold the same pairs.
                require(this.size == otherMap.size)
                if (otherMap.isEmpty()) true else otherMap.entries.all { ComposableLambdas.containsEntry(this, it) }
            }
        }
        return false
    }

    override fun hashCode(): Int = entries.hashCode()

    /**
     * Sets the chain ends from the source map so that the first put appends after its last key.
     */
    init {
        val persistentHashMap: PersistentHashMap = map
        this.firstKey = persistentHashMap.root
        this.lastKey = persistentHashMap.lastKey
    }
}
