package reflect.source

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaElement

internal class JavaElementSource(internal val javaElement: ReflectJavaElement) : SourceElement {

    // Elements read through reflection have no source file.
    override fun a() {
        SourceFile.k
    }

    /**
     * Renders as this class's name followed by the wrapped element.
     */
    override public fun toString(): String =
        "${JavaElementSource::class.java.name}: $javaElement"
}
