/*
 * Listens for motivation states and their view events and holds an analytics dispatcher. Both
 * callbacks only cast their arguments to the declared types and send no events.
 */
package torrinia

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import evvofen.state.MotivationState
import evvofen.state.ViewEvent

class TorriNiaObserver(val analytics: AnalyticsDispatcher) : PairListener<ViewEvent, MotivationState> {
    override fun onFirst(first: MotivationState, second: MotivationState) {
        val state = first as MotivationState
        val oldState = second as MotivationState
    }

    override fun onSecond(first: ViewEvent, second: MotivationState) {
        val event = first as ViewEvent
        val state = second as MotivationState
    }
}
