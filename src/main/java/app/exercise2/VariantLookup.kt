/*
 * Resolves exercise segments through two lateinit maps. Both maps must be assigned before either
 * method runs, or UninitializedPropertyAccessException is thrown.
 */
package app.exercise2

import com.zalvara.reverihealth.core.model.exercise.ExerciseSegment

class VariantLookup {
    lateinit var variantsByKey: LinkedHashMap<String, ExerciseSegment>
    lateinit var variantIdsBySegment: LinkedHashMap<String, Map<String, Set<Int?>>>

    /**
     * Uses the first entry, in insertion order, whose number set contains the given number; a null
     * number matches a set that holds null. Returns null if the segment id, a matching entry or
     * the keyed variant is missing.
     */
    fun findVariant(v: ExerciseSegment, integer: Int?): ExerciseSegment? {
        return variantIdsBySegment[(v as ExerciseSegment).id]
            ?.entries
            ?.firstOrNull { (_, numbers) ->
                numbers.contains(integer)
            }
            ?.key
            ?.let { variantKey ->
                variantsByKey[variantKey]
            }
    }

    /**
     * Unions the number sets of every entry for the segment and drops nulls; an unknown segment id
     * gives an empty set.
     */
    fun getVariantIds(v: ExerciseSegment): Set<Int?> {
        return variantIdsBySegment[(v as ExerciseSegment).id]
            ?.values
            ?.flatten()
            ?.filterNotNull()
            ?.toSet()
            .orEmpty()
    }
}
