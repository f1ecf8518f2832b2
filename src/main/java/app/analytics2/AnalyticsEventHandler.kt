/*
 * Listens through PairListener for pairs of start-instructions events and states, keeping an
 * AnalyticsDispatcher, but neither onSecond nor onFirst does anything with its arguments.
 */
package app.analytics2

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.sollevik.start.StartInstructionsEvent
import app.sollevik.start.StartInstructionsState

class AnalyticsEventHandler(
    val analytics: AnalyticsDispatcher,
) : PairListener<StartInstructionsEvent, StartInstructionsState> {
    override fun onSecond(first: StartInstructionsEvent, second: StartInstructionsState) {
    }

    override fun onFirst(first: StartInstructionsState, second: StartInstructionsState) {

    }
}
