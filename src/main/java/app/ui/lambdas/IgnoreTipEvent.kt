package app.ui.lambdas

import app.elneto.TipEvent

object IgnoreTipEvent : (TipEvent) -> Unit {
        /**
         * Drops every event, exactly as ConsumeTipEvent does.
         */
        override fun invoke(intent: TipEvent) {
    }
}
