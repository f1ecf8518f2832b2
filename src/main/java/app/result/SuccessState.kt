package app.result

data class SuccessState(val data: Any?): LoadState {
    /**
     * Exposes data unchanged, so value is null whenever data is null.
     */
    override val value: Any? get() = data

    override fun toString(): String = "Success(data=$data)"
}
