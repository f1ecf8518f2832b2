package app.result

data class ErrorState<out T>(val exception: Throwable?): LoadState<T> {
    /**
     * Always null: an error carries no value.
     */
    override val value: T? get() = null

    override fun toString(): String = "Error(exception=$exception)"
}
