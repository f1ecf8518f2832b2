/*
 * Supplies a shared String handler whose invoke ignores its argument.
 */
package exercise.ui

import kotlin.jvm.internal.Lambda

class NoOpStringHandler(arity: Int) : Lambda<Unit>(arity), (String) -> Unit {
    override fun invoke(value: String) {
    }

    companion object {
        /**
         * Arity 1 matches the single String parameter.
         */
        @JvmField
        val instance: NoOpStringHandler = NoOpStringHandler(1)
    }
}
