package app.jvm.annotations

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
import kotlin.reflect.jvm.internal.impl.name.ClassId

class MarkerAnnotationFinder(
    val result: BooleanRef
) : AnnotationVisitor {
    override fun b(
        classId: ClassId,
        source: SourceElement
    ): AnnotationArgumentVisitor? {
        val cid = ci.C_2.b

        // The flag is only ever set to true here, never cleared.
        if (classId == cid) {
            result.a = true
        }

        return null
    }

    override fun a() = Unit
}
