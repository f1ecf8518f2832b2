/*
 * Converts between sp and dp by interpolating over two parallel arrays, where index i of
 * fromSpValues pairs with index i of toDpValues. Both directions call CacheStore.interpolate with
 * the arrays swapped, and equality and hashing go by array contents.
 */
package app.fontscale

import math.CacheStore

class FontScaleConverter(
    private val fromSpValues: FloatArray,
    private val toDpValues: FloatArray,
) : ScaleConverter {
    init {
        // The arrays need one entry per pair: sizes 3 and 3 pass, 3 and 4 throw
        // IllegalArgumentException, and two empty arrays throw as well.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun convertDpToSp(value: Float): Float {
        return CacheStore.interpolate(
            value = value,
            fromDimensions = toDpValues,
            toDimensions = fromSpValues,
        )
    }

    override fun convertSpToDp(value: Float): Float {
        return CacheStore.interpolate(
            value = value,
            fromDimensions = fromSpValues,
            toDimensions = toDpValues,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false
        // contentEquals compares elements, so converters built from separate arrays holding the
        // same values are equal, and hashCode agrees by using contentHashCode.
        return fromSpValues.contentEquals(other.fromSpValues) && toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        return 31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()
    }

    override fun toString(): String {
        return "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, toDpValues=${toDpValues.contentToString()}}"
    }

    companion object {
        const val VERSION = 0
    }
}
