package util

/** Checks on values handed to lambdas. */
object StringUtil {
    /** Throws a NullPointerException when [value] is null. */
    fun checkValue(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
