package app.mutability

import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import zi.d_2

/**
 * Scope that declares a single open `clone` function on the containing class.
 */
class ArrayCloneFunctionDescriptor(storageManager: StorageManager, containingClass: ClassDescriptor) : GivenFunctionsMemberScope(storageManager, containingClass) {

    companion object {
        /**
         * One shared name instance, reused on every call to h.
         */
        @JvmField
        val cloneName: Name = Name.e("clone")
    }

    /**
     * Builds a new open function descriptor on every call. It always returns exactly one entry.
     */
    public override fun h(): List<SimpleFunctionDescriptorImpl> {
        val function = SimpleFunctionDescriptorImpl.R0(
            b,
            cloneName,
            Kind.DECLARATION,
            SourceElement.a
        )
        function.T0(
            null,
            b.G0(),
            emptyList(),
            emptyList(),
            emptyList(),
            d_2.e(b).e(),
            Modality.OPEN,
            DescriptorVisibilities.c
        )
        return listOf(function)
    }
}
