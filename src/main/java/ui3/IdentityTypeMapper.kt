/*
 * Maps each type to itself, returning the same instance unchanged.
 */
package ui3

import kotlin.reflect.jvm.internal.impl.types.KotlinType

val IdentityTypeMapper: (KotlinType) -> KotlinType = { it }
