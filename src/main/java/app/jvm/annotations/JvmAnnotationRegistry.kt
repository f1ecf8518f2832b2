/*
 * Builds, once when the object is first used, an ordered set of top-level ClassIds from six
 * JvmAnnotationNames entries. It also builds a separate top-level ClassId for the
 * repeatable-annotation name.
 */
package app.jvm.annotations

import ci.JvmAnnotationNames
import app.util.collections.A_2
import si.ClassId

object JvmAnnotationRegistry {
    val annotationNames: LinkedHashSet<ClassId>
    val repeatableAnnotation: ClassId

    init {
        val names = arrayOf(
            JvmAnnotationNames.a,
            JvmAnnotationNames.h,
            JvmAnnotationNames.i,
            JvmAnnotationNames.c,
            JvmAnnotationNames.d,
            JvmAnnotationNames.f
        )

        annotationNames =
            A_2.g(names)
                .mapTo(LinkedHashSet(), ClassId::topLevel)

        repeatableAnnotation =
            ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)
    }
}
