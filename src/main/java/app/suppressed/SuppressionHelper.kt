/*
 * Marks exception as suppressed on cause, or does nothing when no method was found.
 */
package app.suppressed

open class SuppressionHelper {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedExceptionSupport.addSuppressedMethod?.invoke(cause, exception)
    }
}
