/*
 * Holds an immutable map whose key-to-entry trie lives in hashMap, where each stored LinkedValue
 * carries the user value plus links to the previous and next keys. root and lastKey hold the first
 * and last keys of that chain, or Uninitialized.value when empty, and PersistentHashMapBuilder
 * reads them so it can keep appending. Reads unwrap the entry's value, and keys and entries are
 * views told apart by an index factor.
 */
package app.collections

import app.util.collections.AbstractImmutableMap
import hashtrie.HashtrieMap
import hashtrie.HashtrieValues
import hashtrie.SequenceBuilder
import list.ImmutableMap
import markers.Uninitialized

class PersistentHashMap(
    val root: Any?,
    val lastKey: Any?,
    val hashMap: HashtrieMap
) : AbstractImmutableMap<Any?, Any?>(0), ImmutableMap<Any?, Any?> {
    override val entries: Set<Map.Entry<Any?, Any?>>
        get() = PersistentHashMapView(map = this, indexFactor = 1)
    override val size: Int
        get() = this.hashMap.size
    override val keys: Set<Any?>
        get() = PersistentHashMapView(map = this, indexFactor = 0)
    override val values: Collection<Any?>
        get() = HashtrieValues(this)

    override fun containsKey(key: Any?): Boolean = this.hashMap.containsKey(key)

    /**
     * A missing key and a key stored with a null value both yield null.
     */
    override fun get(key: Any?): Any? = (this.hashMap[key] as LinkedValue?)?.value

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else if (other is Map<*, *>) {
            val otherMap = other
            // Maps of different sizes are rejected before any trie is walked.
            return if (this.size != otherMap.size) {
                false
            } else {
                val currentMap: HashtrieMap = this.hashMap
                return if (otherMap is PersistentHashMap) {
                    // Trie-backed maps of a known type are compared root to root with a
                    // type-specific comparator; any other Map falls back to the superclass
                    // comparison.
                    currentMap.root.equalsWith(otherMap.hashMap.root, EntryComparator.KEYS_EQUAL)
                } else if (otherMap is PersistentHashMapBuilder) {
                    currentMap.root.equalsWith(otherMap.hashMap.root, EntryComparator.VALUES_EQUAL)
                } else if (otherMap is HashtrieMap) {
                    currentMap.root.equalsWith(otherMap.root, EntryComparator.KEY_IDENTITY)
                } else if (otherMap is SequenceBuilder) {
                    currentMap.root.equalsWith(otherMap.root, EntryComparator.ENTRY_IDENTITY)
                } else {
                    super.equals(otherMap)
                }
            }
        } else {
            return false
        }
    }

    override fun hashCode(): Int = super.hashCode()

    companion object {
        val EMPTY = PersistentHashMap(
            root = Uninitialized.value,
            lastKey = Uninitialized.value,
            hashMap = HashtrieMap.EMPTY
        )
    }
}
