/*
 * Represents a generic type instance as a raw class, an optional owner type and an argument list,
 * for use as a java.lang.reflect.ParameterizedType. The arguments are stored as an array.
 * Equality, hashing and the type name are all built from these three parts.
 */
package app.reflection.types

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class ParameterizedTypeImpl(
    private val rawType: Class<*>,
    private val ownerType: Type?,
    typeArguments: List<Type>
) : ParameterizedType,
    Type {
    private val typeArgs: Array<Type>

    init {
        val array = typeArguments.toTypedArray()
        typeArgs = array
    }

    override fun getActualTypeArguments(): Array<Type> {
        return typeArgs
    }

    override fun getOwnerType(): Type? {
        return ownerType
    }

    override fun getRawType(): Type {
        return rawType
    }

    override fun hashCode(): Int {
        val rawType = rawType
        val ownerType = ownerType
        // The parts are combined with xor, and a missing owner contributes 0.
        return rawType.hashCode() xor (ownerType?.hashCode() ?: 0) xor typeArgs.contentHashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Compares against any ParameterizedType, so instances of other implementations match when
        // the raw type, owner and arguments are equal.
        return other is ParameterizedType && rawType == other.rawType &&
                ownerType == other.ownerType && typeArgs
            .contentEquals(other.actualTypeArguments)
    }

    override fun getTypeName(): String {
        return StringBuilder().also { builder ->
            val javaClass = rawType
            val javaClass2 = ownerType
            // With an owner, the name is the owner's name, a $ and the simple class name, as in
            // java.util.Map$Entry. Without an owner it is the full class name.
            if (javaClass2 != null) {
                builder.append(ReflectJavaTypes.typeName(element = javaClass2))
                    .append("$")
                    .append(javaClass.simpleName)
            } else {
                builder.append(ReflectJavaTypes.typeName(element = javaClass))
            }
            // Arguments are appended as <A, B>, and a limit of -1 means no truncation.
            if (typeArgs.isNotEmpty()) {
                typeArgs.joinTo(
                    buffer = builder,
                    separator = ", ",
                    prefix = "<",
                    postfix = ">",
                    limit = -1,
                    truncated = "...",
                    transform = TypeToStringFunction
                )
            }
        }.toString()
    }

    override fun toString(): String {
        return typeName
    }
}
