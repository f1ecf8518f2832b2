/*
 * Provides a descriptor source and filter that contributes nothing: every collection query returns
 * EmptyList and acceptFunction accepts each function.
 */
package app.filter

import app.util.collections.EmptyList
import descriptors.ClassDescriptor
import descriptors.FunctionDescriptor
import names.Name

class EmptyDescriptorFilter : DescriptorProvider, DescriptorFilter, SupertypeProvider {
    override fun namedFunctions(classDescriptor: ClassDescriptor): Collection<Nothing?> = EmptyList

    override fun acceptFunction(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor) = true

    override fun properties(classDescriptor: ClassDescriptor): Collection<Nothing?> = EmptyList

    override fun directSupertypes(classDescriptor: ClassDescriptor): Collection<Nothing?> = EmptyList

    override fun functions(name: Name, classDescriptor: ClassDescriptor): Collection<Nothing?> = EmptyList

    companion object {
        /**
         * These are three distinct instances, so they differ under identity comparison, but they
         * answer every call the same way.
         */
        val EMPTY_FUNCTIONS = EmptyDescriptorFilter()
        val EMPTY_CLASSES = EmptyDescriptorFilter()
        val EMPTY_PROPERTIES = EmptyDescriptorFilter()
    }
}
