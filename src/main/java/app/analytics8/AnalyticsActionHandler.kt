/*
 * Turns player end-screen actions into analytics events. Only a mark-complete button click is
 * logged, as a completion event carrying the exercise id of the destination given at construction.
 * State transitions are never recorded.
 */
package app.analytics8

import app.analytics.events.IxvoBexMarkedComplete
import app.analytics.events.PairListener
import app.analytics.events.AnalyticsDispatcher
import app.navigation5.PlayerDestination
import app.player.end.EndAction
import app.player.end.EndState
import app.player.end.MarkCompleteButtonClick

/**
 * Logs [IxvoBexMarkedComplete] for the destination's exercise when the
 * mark-complete button is clicked.
 */
class AnalyticsActionHandler(
    private val appAnalytics: AnalyticsDispatcher,
    private val destination: PlayerDestination
) : PairListener<EndAction, EndState> {

    // State changes are not tracked.
    override fun onFirst(oldState: EndState, newState: EndState) {}

    override fun onSecond(viewAction: EndAction, currentState: EndState) {
        // The when has no else branch, so every other action type falls through without logging
        // anything.
        when (viewAction) {
            is MarkCompleteButtonClick -> appAnalytics.logEvent(
                IxvoBexMarkedComplete(destination.exerciseId)
            )
        }
    }
}
