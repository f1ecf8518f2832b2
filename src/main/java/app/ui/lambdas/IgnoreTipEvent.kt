/*
 * Tip-action handler whose invoke discards every TipsAction it is given.
 */
package app.ui.lambdas

import elneto.TipsAction as TipEvent

object IgnoreTipEvent : (TipEvent) -> Unit {
        override fun invoke(intent: TipEvent) {
    }
}
