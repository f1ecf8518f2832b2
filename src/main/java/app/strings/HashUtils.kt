package app.strings

/** String joining for the route builders. */
object HashUtils {
    /** [prefix] followed by [suffix]. */
    @JvmStatic
    fun concat(prefix: String, suffix: String): String = prefix + suffix
}
