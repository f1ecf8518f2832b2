package app.result

data class ErrorState(val exception: Throwable?): LoadState {
    /**
     * Always null: an ErrorState is never a SuccessState, so the cast yields null.
     */
    override val value: Void? get() = (this as? SuccessState)?.data as Void?

    override fun toString(): String = "Error(exception=$exception)"
}
