/*
 * Represents a Java wildcard type with at most one upper and one lower bound, either of which may
 * be absent.
 */
package app.reflection.types

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

internal class WildcardTypeImpl(
    private val upperBound: Type?,
    private val lowerBound: Type?
) : WildcardType,
    Type {
    /**
     * A missing upper bound reports Object, as an unbounded wildcard does.
     */
    override fun getUpperBounds(): Array<Type> {
        val upperBound = upperBound
        return arrayOf(upperBound ?: Any::class.java)
    }

    override fun getLowerBounds(): Array<Type> {
        val lowerBound = lowerBound
        return if (lowerBound == null) {
            arrayOf()
        } else arrayOf(lowerBound)
    }

    override fun getTypeName(): String {
        val lowerBound = lowerBound
        // A lower bound gives "? super X". Otherwise an absent or Object upper bound gives "?",
        // and any other upper bound gives "? extends X".
        return if (lowerBound != null) {
            "? super " + ReflectJavaTypes.typeName(element = lowerBound)
        } else {
            val upperBound = upperBound
            if (upperBound == null || upperBound == Any::class.java) "?" else "? extends " + ReflectJavaTypes.typeName(
                element = upperBound
            )
        }
    }

    override fun hashCode(): Int {
        // Hashing uses the reported bound arrays, so STAR equals a wildcard whose upper bound is
        // Object.
        return upperBounds.contentHashCode() xor lowerBounds.contentHashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is WildcardType && upperBounds.contentEquals(other.upperBounds) && lowerBounds.contentEquals(
            other.lowerBounds
        )
    }

    override fun toString(): String {
        return typeName
    }

    public companion object Companion
    {
        // Shared unbounded wildcard used for star projections.
        internal val STAR =
            WildcardTypeImpl(
                upperBound = null,
                lowerBound = null
            )
    }
}
