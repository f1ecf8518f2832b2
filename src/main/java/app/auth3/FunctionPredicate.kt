/*
 * Wraps a Kotlin lambda as a Java Predicate whose test returns the lambda's result.
 */
package app.auth3

import java.util.function.Predicate

class FunctionPredicate(
    private val kind: Int,
    private val predicate: (Any?) -> Boolean,
) : Predicate<Any?> {
    override fun test(t: Any?): Boolean =
        predicate(t)
}
