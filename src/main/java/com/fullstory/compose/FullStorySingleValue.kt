/*
 * Abstract Compose modifier element holding one string, whose toString prints the subclass name
 * and value, e.g. Tag(abc).
 */
package com.fullstory.compose

import androidx.compose.ui.Modifier

internal abstract class FullStorySingleValue(
    val value: String,
) : Modifier.Element {
    override fun toString(): String {
        return "${this::class.java.simpleName}($value)"
    }
}
