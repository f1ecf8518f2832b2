/*
 * Converts Kotlin KType values into java.lang.reflect.Type values and formats Java types as names.
 * toJavaType handles type parameters, plain classes, arrays and generic classes, and hands generic
 * classes to parameterizedOf. parameterizedOf builds the owner chain and converts each argument
 * through projectionToType, which recurses back into toJavaType. The custom type classes share
 * typeName to render nested names.
 */
package app.reflection.types

import java.lang.reflect.Modifier
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

public object ReflectJavaTypes {
    fun typeName(element: Type): String {
        return if (element !is Class<*>) {
            element.toString()
        } else {
            // Example: for int[][] the sequence is int[][], int[], int, so the result is "int"
            // followed by two "[]" (a count of 3 minus 1).
            if (element.isArray) {
                // The sequence holds the array class itself plus each nested component type.
                val x = generateSequence(element, ComponentTypeFunction)
                x.last()
                    .name + "[]".repeat(x.count() - 1)
            } else {
                element.name
            }
        }
    }

    fun toJavaType(typeRef: KType, convertPrimitivesToWrappers: Boolean): Type {
        val classifier = typeRef.classifier
        if (classifier is KTypeParameter) {
            return TypeVariableImpl(typeParameter = classifier)
        }
        if (classifier !is KClass<*>) {
            throw UnsupportedOperationException("Unsupported type classifier: $typeRef")
        }
        val javaClass: Type
        val box: Class<*>
        // With the flag set, Kotlin Int maps to java.lang.Integer. Without it, Int maps to the
        // primitive int.
        if (convertPrimitivesToWrappers) {
            box = classifier.javaObjectType
            javaClass = box
        } else {
            box = classifier.java
            javaClass = box
        }
        val arguments = typeRef.arguments
        if (arguments.isEmpty()) {
            return javaClass
        }
        return if (!box.isArray) {
            parameterizedOf(javaClass = box, arguments = arguments)
        } else if (box.componentType.isPrimitive) {
            javaClass
        } else {
            // An array type needs exactly one argument, otherwise IllegalArgumentException is
            // thrown.
            val firstArgument =
                arguments.singleOrNull() ?: throw IllegalArgumentException(
                    "kotlin.Array must have exactly one type argument: $typeRef"
                )
            when (firstArgument.variance) {
                // A star-projected or in-projected element gives the raw array class.
                null, KVariance.IN -> javaClass
                KVariance.INVARIANT, KVariance.OUT -> {
                    val elementType = toJavaType(
                        typeRef = firstArgument.type!!,
                        convertPrimitivesToWrappers = false
                    )
                    // A plain class element means the array class already describes the type, so
                    // Array<String> stays String[]. A generic element such as List<String> becomes
                    // a GenericArrayTypeImpl.
                    if (elementType is Class<*>) {
                        javaClass
                    } else {
                        GenericArrayTypeImpl(elementType = elementType)
                    }
                }
            }
        }
    }

    private fun parameterizedOf(
        javaClass: Class<*>,
        arguments: List<KTypeProjection>
    ): ParameterizedTypeImpl {
        val javaClass2 = javaClass.declaringClass
            ?: return ParameterizedTypeImpl(
                rawType = javaClass,
                ownerType = null,
                typeArguments = arguments.map { projectionToType(typeProjection = it) }
            )
        val isStatic =
            Modifier.isStatic(javaClass.modifiers)
        // A static nested class takes its declaring class as a raw owner and keeps all arguments
        // as its own.
        return if (isStatic) {
            ParameterizedTypeImpl(
                rawType = javaClass,
                ownerType = javaClass2,
                typeArguments = arguments.map { projectionToType(typeProjection = it) }
            )
        } else {
            // Arguments of an inner class are followed by those of its outer class.
            val elementCount = javaClass.typeParameters.size
            // Example: for Outer<A>.Inner<B> the arguments are [B, A]. Inner has one type
            // parameter, so it keeps [B], and [A] recurses into Outer.
            ParameterizedTypeImpl(
                rawType = javaClass,
                ownerType = parameterizedOf(
                    javaClass = javaClass2,
                    arguments = arguments.subList(
                        fromIndex = elementCount,
                        toIndex = arguments.size
                    )
                ),
                typeArguments = arguments.subList(
                    fromIndex = 0,
                    toIndex = elementCount
                ).map { projectionToType(typeProjection = it) }
            )
        }
    }

    private fun projectionToType(typeProjection: KTypeProjection): Type {
        // A null variance is a star projection, which maps to the shared unbounded wildcard. In
        // every other case the type is present.
        val variance = typeProjection.variance ?: return WildcardTypeImpl.STAR

        val type = typeProjection.type!!

        // All three branches box primitives, since Java type arguments cannot be primitive. An in
        // projection becomes ? super T and an out projection becomes ? extends T.
        return when (variance) {
            KVariance.INVARIANT -> toJavaType(
                typeRef = type,
                convertPrimitivesToWrappers = true
            )

            KVariance.IN -> WildcardTypeImpl(
                upperBound = null,
                lowerBound = toJavaType(
                    typeRef = type,
                    convertPrimitivesToWrappers = true
                )
            )

            KVariance.OUT -> WildcardTypeImpl(
                upperBound = toJavaType(
                    typeRef = type,
                    convertPrimitivesToWrappers = true
                ),
                lowerBound = null
            )
        }
    }
}
