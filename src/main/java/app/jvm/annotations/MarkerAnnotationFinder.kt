/*
 * Visitor that sets result.a to true when it is shown the ClassId ci.C_2.b. It returns null for
 * every class it is shown.
 */
package app.jvm.annotations

import Eh.C_2
import Zh.a_2
import li.B_2
import li.z_2
import si.ClassId

class MarkerAnnotationFinder(
    val result: C_2
) : B_2 {
    override fun b(
        classId: ClassId,
        source: a_2
    ): z_2? {
        val cid = ci.C_2.b

        if (classId == cid) {
            result.a = true
        }

        return null
    }

    override fun a() = Unit
}
