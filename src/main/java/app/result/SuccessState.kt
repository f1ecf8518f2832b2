/*
 * LoadState success whose value always returns the data it wraps.
 */
package app.result

data class SuccessState<out T>(val data: T): LoadState<T> {
    override val value: T get() = data

    override fun toString(): String = "Success(data=$data)"
}
