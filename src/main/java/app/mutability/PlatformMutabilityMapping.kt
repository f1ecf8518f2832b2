package app.mutability

import si.b_2

/**
 * Links a Java class to its read-only and mutable Kotlin counterparts.
 */
data class PlatformMutabilityMapping(
    val javaClass: b_2,
    val kotlinReadOnly: b_2,
    val kotlinMutable: b_2,
)
