/*
 * Supplies two-argument equality predicates over LinkedValue entries, selected by an integer kind
 * and exposed as eight shared companion instances that the map classes pass to the trie's
 * equalsWith. Kinds 0, 1, 4 and 5 compare the value fields of two entries, and every other kind
 * compares the second argument directly against the first entry's value.
 */
package app.collections

import lambdas.LambdaBase

class EntryComparator(val kind: Int) : LambdaBase(2), Function2<Any?, Any?, Boolean> {
    fun compareEntries(first: LinkedValue, second: LinkedValue): Boolean {
        if (first.value != second.value) {
            return false
        }
        return true
    }

    fun matchValue(value: Any?, entry: LinkedValue): Boolean {
        if (entry.value != value) {
            return false
        }
        return true
    }

    /**
     * Both arguments are cast unchecked, so anything other than a LinkedValue where an entry is
     * expected throws ClassCastException; the comparison uses equals, not identity.
     */
    override fun invoke(value1: Any?, value2: Any?): Boolean {
        when (kind) {
            0, 1, 4, 5 -> return this.compareEntries(
                first = value1 as LinkedValue,
                second = value2 as LinkedValue
            )
            else -> return this.matchValue(
                value = value2,
                entry = value1 as LinkedValue
            )
        }
    }

    companion object {
        val KEYS_EQUAL: EntryComparator = EntryComparator(kind = 0)
        val VALUES_EQUAL: EntryComparator = EntryComparator(kind = 1)
        val KEY_IDENTITY: EntryComparator = EntryComparator(kind = 2)
        val ENTRY_IDENTITY: EntryComparator = EntryComparator(kind = 3)
        val DEFAULT_EQUAL: EntryComparator = EntryComparator(kind = 4)
        val KEY_SET_EQUAL: EntryComparator = EntryComparator(kind = 5)
        val MAP_EQUAL: EntryComparator = EntryComparator(kind = 6)
        val ENTRY_SET_EQUAL: EntryComparator = EntryComparator(kind = 7)
    }
}
