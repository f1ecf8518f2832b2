package app.collections.trie

import app.ui.ButtonBuilder

/**
 * A list iterator over the leaves of a trie of nested arrays with 32 slots per level.
 *
 * [d] holds the array visited at each of the [c] levels; the last one is the leaf array.
 */
class TrieIterator(
    root: Array<Any?>,
    index: Int,
    size: Int,
    var c: Int,
) : a_2<Any?>(index, size) {

    var d: Array<Any?> = arrayOfNulls(c)

    /** Set while the iterator stands right after the last element. */
    var e: Boolean = index == size

    init {
        d[0] = root
        // At the end no element sits at index, so the path leads to the last element's leaf
        // instead.
        this.c(index - (if (e) 1 else 0), 1)
    }

    /** Returns the leaf element at the current index. */
    fun b(): Any? = (d[c - 1] as Array<Any?>)[a and 0x1f]

    /**
     * Fills the levels of [d] from [level] down to the leaf along the path to [index].
     * The levels above [level] are expected to be filled already.
     */
    fun c(index: Int, level: Int) {
        var shift = (c - level) * 5
        for (l in level until c) {
            d[l] = (d[l - 1] as Array<Any?>)[ButtonBuilder.indexSegment(index, shift)]
            shift -= 5
        }
    }

    /**
     * Refills the levels whose slot changed after the index moved by one.
     * [rolledSegment] is the value the lowest segments take after rolling over (0 forward, 31 backward).
     */
    fun d(rolledSegment: Int) {
        var shift = 0
        // Counts the rolled-over low segments: with c = 3, moving to 32 gives shift 5 and refills
        // only the leaf, while moving to 1024 gives shift 10 and refills levels 1 and 2.
        while (ButtonBuilder.indexSegment(a, shift) == rolledSegment) shift += 5
        if (shift > 0) {
            val level = c - 1 - shift / 5
            c(a, level + 1)
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val res = b()
        a++ // moving element ahead
        if (a == b) {
            e = true
            return res
        }
        // refresh the path for the new index
        d(0)
        return res
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        a-- // moving element behind
        if (e) {
            e = false
            return b()
        }
        // refresh the path for the new index
        d(31)
        return b()
    }
}
