package app.mutability

import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * Links a Java class to its read-only and mutable Kotlin counterparts.
 */
data class PlatformMutabilityMapping(
    val javaClass: ClassId,
    val kotlinReadOnly: ClassId,
    val kotlinMutable: ClassId,
)
