/*
 * Tip-action handler whose invoke ignores every TipsAction it receives.
 */
package app.ui.lambdas

import elneto.TipsAction as TipEvent

object ConsumeTipEvent : (TipEvent) -> Unit {
        override fun invoke(intent: TipEvent) {
    }
}
