package reflect.source

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile

/**
 * Source element for an annotation instance obtained through reflection.
 */
internal class ReflectAnnotationSource(internal val annotation: Annotation) : SourceElement {

    // Annotations read through reflection have no source file.
    override fun a() {
        SourceFile.k
    }
}
