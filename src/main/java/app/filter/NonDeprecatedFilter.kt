package app.filter

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

/**
 * Accepts a function only when it lacks the deprecated annotation.
 */
object NonDeprecatedFilter : DescriptorFilter {

    override fun acceptFunction(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor) =
        functionDescriptor.annotations.hasAnnotation(SpacingSet.deprecatedAnnotation).not()
}
