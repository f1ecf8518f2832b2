/*
 * Provides a one-argument callback that discards the ViewAction it receives, shared through
 * INSTANCE.
 */
package app.listeners

import actions.ViewAction
import kotlin.jvm.internal.Lambda

class IgnoreResultLambda(arity: Int) : Lambda<Unit>(arity), Function1<ViewAction, Unit> {
    override fun invoke(action: ViewAction) = Unit

    companion object {
        val INSTANCE = IgnoreResultLambda(1)
    }
}
