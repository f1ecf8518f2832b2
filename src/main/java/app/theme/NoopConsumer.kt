/*
 * Provides INSTANCE, a shared CongratsAction callback whose invoke ignores its argument and
 * returns Unit.
 */
package app.theme

import congrats.CongratsAction
import kotlin.jvm.internal.Lambda

class NoopConsumer(arity: Int) : Lambda<Unit>(arity), Function1<CongratsAction, Unit> {
    companion object {
        @JvmField
        val INSTANCE = NoopConsumer(1)
    }

    override fun invoke(it: CongratsAction) = Unit
}
