package torrinia

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import evvofen.state.MotivationState
import evvofen.state.ViewEvent

class TorriNiaObserver(private val analytics: AnalyticsDispatcher) : PairListener {
    /**
     * Expects the new MotivationState first and the old one second; other types throw
     * ClassCastException.
     */
    override fun onFirst(first: Any?, second: Any?) {
        val state = first as MotivationState
        val oldState = second as MotivationState
    }

    /**
     * Expects a ViewEvent first and the current MotivationState second.
     */
    override fun onSecond(first: Any?, second: Any?) {
        val event = first as ViewEvent
        val state = second as MotivationState
    }
}
