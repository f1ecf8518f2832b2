package app.theme

import congrats.CongratsAction
import lambdas.LambdaBase

/**
 * This handler accepts any CongratsAction and ignores it, and INSTANCE is shared by every caller.
 */
class NoopConsumer(arity: Int) : LambdaBase(arity), Function1<CongratsAction, Unit> {
    companion object {
        @JvmField
        val INSTANCE = NoopConsumer(1)
    }

    override fun invoke(it: CongratsAction) = Unit
}
