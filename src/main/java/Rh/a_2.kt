/*
 * Looks up the first registered c_2 implementation through ServiceLoader, using c_2's own class
 * loader, and fails with an error when none is found.
 */
package Rh

import java.util.ServiceLoader

object a_2 : () -> c_2 {
    override fun invoke(): c_2 =
        ServiceLoader
            .load(c_2::class.java, c_2::class.java.classLoader)
            .firstOrNull()
            ?: error(
                "No BuiltInsLoader implementation was found." +
                    " Please ensure that the META-INF/services/ is not stripped from your application" +
                    " and that the Java virtual machine is not running under a security manager",
            )
}
