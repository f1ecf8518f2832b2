/*
 * Accepts a function only when its annotations lack SpacingSet.deprecatedAnnotation, so functions
 * that carry it are filtered out.
 */
package app.filter

import descriptors.ClassDescriptor
import descriptors.FunctionDescriptor

object NonDeprecatedFilter : DescriptorFilter {

    override fun acceptFunction(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor) =
        functionDescriptor.annotations.hasAnnotation(SpacingSet.deprecatedAnnotation).not()
}
