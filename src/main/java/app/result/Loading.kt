package app.result

/**
 * Singleton load state with no value; all instances compare equal and share a fixed hash code.
 */
object Loading : LoadState<Nothing> {
    // Only a loaded state carries a value; this one always yields null.
    override val value: Nothing? get() = null

    override fun equals(other: Any?): Boolean = other is Loading

    override fun hashCode(): Int = -1144022434

    override fun toString(): String = "Loading"
}
