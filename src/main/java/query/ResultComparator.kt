/*
 * Holds the data for whichever rule the kind code picks in target: a list of orderings, a key set,
 * a resolved activity, a registry or a lambda. The secondary constructor is the only one that
 * checks its input. It fixes kind to 2 and accepts the orderings only if one of them is on the
 * document key. Each compare call casts both arguments to the type its kind expects, so passing
 * elements of another type throws ClassCastException.
 */
package query

import android.content.pm.ResolveInfo
import androidx.datastore.preferences.protobuf.S_2
import items.SortableItem
import model.Document
import model.KeyOrder
import model.StoredDocument
import model.ValueOrdering
import ordering.OrderBy
import pair.ValuePair
import registry.OrderRegistry
import registry.Ranked
import scoring.Scored
import sorting.OrderedItem
import util.Checks
import java.util.Comparator

/** One comparator type shared by several orderings; [kind] selects the one [compare] applies to [target]. */
class ResultComparator(
    val target: Any?,
    val kind: Int,
) : Comparator<Any?> {

    /**
     * Fixes kind to 2, the document-ordering branch, after validateKeys has checked the list.
     */
    constructor(orderings: List<OrderBy>) : this(validateKeys(orderings), 2)

    public override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> (a as ResultRow).position - (b as ResultRow).position
        1 -> {
            val valueA: Float = (a as ValuePair).second as Float
            val valueB: Float = (b as ValuePair).second as Float
            // Sorts in descending order: for values 0.9 and 0.4, the pair holding 0.9 comes first.
            if (valueB > valueA) 1 else if (valueA > valueB) -1 else 0
        }
        2 -> {
            val first = a as Document
            val second = b as Document
            var result: Int = 0
            for (ordering in target as List<OrderBy>) {
                val field = ordering.field
                val modifier: Int
                val comparison: Int
                if (field == KeyOrder.KEY) {
                    modifier = S_2.d(ordering.direction)
                    comparison = (first as StoredDocument).key.compareWith((second as StoredDocument).key)
                } else {
                    val valueA = (first as StoredDocument).data.field(field)
                    val valueB = (second as StoredDocument).data.field(field)
                    Checks.hardAssert(valueA != null && valueB != null, "Trying to compare documents on fields that don't exist.")
                    modifier = S_2.d(ordering.direction)
                    comparison = ValueOrdering.compare(valueA, valueB)
                }
                // The first ordering whose comparison, multiplied by its direction modifier, is
                // nonzero decides the result. If every ordering is zero, the result stays 0.
                val combined: Int = comparison * modifier
                if (combined != 0) {
                    result = combined
                    break
                }
            }
            result
        }
        3 -> {
            val first = a as Scored
            val second = b as Scored
            // Higher scores sort first. Equal scores compare as 0.
            if (first.score() > second.score()) -1 else if (first.score() < second.score()) 1 else 0
        }
        4 -> {
            // Items whose key is not in the set sort after all known keys
            val order = target as Set<Any?>
            // With the set [x, y], an item keyed z gets index 2 and sorts after y.
            val indexA: Int = order.indexOf((a as OrderedItem).key).takeIf { it != -1 } ?: order.size
            val indexB: Int = order.indexOf((b as OrderedItem).key).takeIf { it != -1 } ?: order.size
            compareValues(indexA, indexB)
        }
        5 -> {
            // Puts the package of the resolved activity first
            val info = target as ResolveInfo?
            compareValues(
                (b as String?) == info?.activityInfo?.packageName,
                (a as String?) == info?.activityInfo?.packageName,
            )
        }
        // Lower priority values sort first.
        6 -> (a as Ranked).priority() - (b as Ranked).priority()
        7 -> {
            val registry = target as OrderRegistry
            val difference: Int = registry.orderOf(a) - registry.orderOf(b)
            // Ties on the registry order fall back to the class name, so instances of different
            // classes with the same order do not compare as equal.
            if (difference == 0) a!!.javaClass.name.compareTo(b!!.javaClass.name) else difference
        }
        8 -> (target as (Any?, Any?) -> Int).invoke(a, b)
        else -> {
            val selector = target as (SortableItem) -> Any
            // The selected values are compared as strings, so "10" sorts before "9".
            compareValues(selector(a as SortableItem).toString(), selector(b as SortableItem).toString())
        }
    }

    public companion object {
        /**
         * Every ordering is scanned. The list is rejected unless at least one ordering is on
         * KeyOrder.KEY.
         */
        private fun validateKeys(orderings: List<OrderBy>): List<OrderBy> {
            var seenKey: Boolean = false
            for (ordering in orderings) {
                seenKey = seenKey || ordering.field == KeyOrder.KEY
            }
            if (!seenKey) throw IllegalArgumentException("QueryComparator needs to have a key ordering")
            return orderings
        }
    }
}
