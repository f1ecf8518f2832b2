/*
 * Represents a Java generic array type by its element type and names it as the element's name plus
 * "[]".
 */
package app.reflection.types

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

internal class GenericArrayTypeImpl(
    private val elementType: Type
) : GenericArrayType,
    Type {
    override fun getGenericComponentType(): Type {
        return elementType
    }

    override fun hashCode(): Int {
        return elementType.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hashing depend only on the element type, so any GenericArrayType with an
        // equal component matches.
        return other is GenericArrayType && elementType == other.genericComponentType
    }

    override fun getTypeName(): String {
        return ReflectJavaTypes.typeName(element = elementType) + "[]"
    }

    override fun toString(): String {
        return typeName
    }
}
