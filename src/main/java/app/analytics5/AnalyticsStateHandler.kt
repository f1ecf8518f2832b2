/*
 * Implements a PairListener over the LanraRex action and state types, receiving both state
 * transitions (new and previous state) and view actions paired with the current state. Actions are
 * sorted by type into PauseClicked, ShuffleClicked and everything else.
 */
package app.analytics5

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.lanrarex.LanraRexAction
import app.lanrarex.LanraRexState
import app.lanrarex.PauseClicked
import app.lanrarex.ShuffleClicked

class AnalyticsStateHandler(analytics: AnalyticsDispatcher) : PairListener<LanraRexAction, LanraRexState> {

    override fun onFirst(
        state: LanraRexState,
        oldState: LanraRexState
    ) {
    }

    override fun onSecond(viewAction: LanraRexAction, currentState: LanraRexState) {
        // The else branch keeps the when exhaustive, so any other LanraRexAction passes through
        // without error.
        when (viewAction) {
            is PauseClicked -> {
            }
            is ShuffleClicked -> {
            }
            else -> { }
        }
    }
}
