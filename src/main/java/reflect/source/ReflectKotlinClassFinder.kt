/*
 * Finds Kotlin classes by name through the given class loader. It builds the binary name from the
 * class id, loads the class, and passes it to a further step before wrapping it. It returns null
 * if either loading or that step yields null.
 */
package reflect.source

import Gi.d_2
import N5.m0_2
import Ph.j_2
import li.x_2
import li.y_2
import ri.g_2
import si.b_2

class ReflectKotlinClassFinder(val classLoader: ClassLoader) : y_2 {
    val cache = d_2()

    internal fun findKotlinClass(
        classId: b_2,
        jvmMetadataVersion: g_2
    ): x_2? {
        // For example, Outer.Inner in package a.b becomes a.b.Outer$Inner.
        val className =
            classId.i().b()
                .replace('.', '$')

        val fqName = if (!classId.h().d()) {
            "${classId.h()}.$className"
        } else className

        return m0_2.N2(classLoader, fqName)?.let { klass ->
            j_2.d(klass)
                ?.let(::x_2)
        }
    }
}
