/*
 * Turns UI actions into analytics events. Every ClickAction, whatever its target or the current
 * state, logs the refunds-text click event through the dispatcher. State transitions and all other
 * actions log nothing.
 */
package app.analytics4

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.AnalyticsEvent
import app.analytics.events.PairListener
import screen.ClickAction
import screen.ViewAction
import screen.ViewState

class AnalyticsReducer(
    val analytics: AnalyticsDispatcher,
) : PairListener<ViewAction, ViewState> {

    override fun onFirst(
        old: ViewState,
        new: ViewState,
    ) {
        // State changes are not tracked.
    }

    override fun onSecond(
        viewAction: ViewAction,
        currentState: ViewState,
    ) {
        when (viewAction) {
            is ClickAction -> analytics.logEvent(
                AnalyticsEvent.RefundsTextClick,
            )

            else -> Unit
        }
    }
}
