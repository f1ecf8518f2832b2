/*
 * Looks up Throwable's public addSuppressed(Throwable) by reflection once, when the object is
 * first used, and keeps it; the field is null when no such method is found.
 */
package app.suppressed

import java.lang.reflect.Method

internal object SuppressedExceptionSupport {
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        addSuppressedMethod = methods.find {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }
        // getSuppressed is looked up but not stored
        methods.find { it.name == "getSuppressed" }
    }
}
