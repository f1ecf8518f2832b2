package checks

/** The generated DI's size check before it builds a map of providers. */
object Ensure {
    @JvmStatic fun nonNegative(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}
