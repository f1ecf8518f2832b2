package reflect.source

import Uh.W_2
import Uh.X_2

/**
 * Source element for an annotation instance obtained through reflection.
 */
internal class ReflectAnnotationSource(internal val annotation: Annotation) : W_2 {

    // Annotations read through reflection have no source file.
    override fun a() {
        X_2.k
    }
}
