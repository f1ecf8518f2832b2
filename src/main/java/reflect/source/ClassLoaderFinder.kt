/*
 * Turns a request into a JVM binary class name, loads that class through the supplied class
 * loader, and wraps the result.
 */
package reflect.source

import N5.m0_2
import ai.q_2

class ClassLoaderFinder(private val classLoader: ClassLoader) {
    internal fun findClass(request: ci.q_2): q_2? {
        val classId = request.a
        val packageName = classId.h()
        // Nested names take binary form: Outer.Inner becomes Outer$Inner.
        val className = classId.i().b().replace('.', '$')
        val fqName =
            if (!packageName.d())
                "${packageName.b()}.$className"
            else className

        val clazz = m0_2.N2(classLoader, fqName) ?: return null

        return q_2(clazz)
    }
}
