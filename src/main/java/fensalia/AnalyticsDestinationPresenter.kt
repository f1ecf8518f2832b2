/*
 * Listens for claim-gift view actions and state changes and logs a tap analytics event when the
 * claim button is clicked. State changes are ignored.
 */
package fensalia

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.analytics.events.TapClaimGiftCTA
import app.calvilin.ClaimGiftAction
import app.calvilin.ClaimGiftButtonClick
import app.calvilin.ClaimGiftState
import destinations.ClaimGiftDestination

class AnalyticsDestinationPresenter(
    val analytics: AnalyticsDispatcher,
    val destination: ClaimGiftDestination,
) : PairListener<ClaimGiftAction, ClaimGiftState> {
    override fun onFirst(old: ClaimGiftState, new: ClaimGiftState) {
    }

    /**
     * Only ClaimGiftButtonClick logs an event. Every other action falls through to the empty else
     * branch.
     */
    override fun onSecond(viewAction: ClaimGiftAction, currentState: ClaimGiftState) {
        when (viewAction) {
            is ClaimGiftButtonClick -> {
                analytics.logEvent(TapClaimGiftCTA.INSTANCE)
            }
            else -> {}
        }
    }
}
