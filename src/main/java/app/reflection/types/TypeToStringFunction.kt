/*
 * Function reference used to render each type argument with ReflectJavaTypes.typeName.
 */
package app.reflection.types

import java.lang.reflect.Type

internal val TypeToStringFunction: (Type) -> String = ReflectJavaTypes::typeName
