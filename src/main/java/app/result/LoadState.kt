package app.result

/**
 * A load state that exposes its value; Loading and ErrorState give null.
 */
sealed interface LoadState<out T> {
    val value: T?
}
