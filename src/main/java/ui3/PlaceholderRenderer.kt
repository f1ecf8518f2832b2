/*
 * Renders every value parameter as the literal "..." regardless of content.
 */
package ui3

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

object PlaceholderRenderer : (ValueParameterDescriptor) -> String {
    override fun invoke(annotated: ValueParameterDescriptor): String = "..."
}
