package app.util

/**
 * The step that data-class style hashCode methods repeat for each field: the running hash plus the
 * field's hash, times the multiplier.
 */
object HashUtils {
    @JvmStatic
    fun combineHash(value: Boolean, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun combine(value: Long, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun mixBoolean(value: Boolean, hash: Int, multiplier: Int): Int = combineHash(value, hash, multiplier)
}
