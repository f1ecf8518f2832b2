package app.ui.lambdas

import app.elneto.TipEvent

object ConsumeTipEvent : (TipEvent) -> Unit {
        /**
         * Ignores every TipEvent it receives; calling it has no effect.
         */
        override fun invoke(intent: TipEvent) {
    }
}
