/*
 * Logs one screen-view event when the congrats state finishes loading, picking the event from the
 * new state's flags. Actions passed to onSecond are ignored.
 */
package app.analytics11

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.CongratsEvent
import app.analytics.events.CongratsRemoveAccessEvent
import app.analytics.events.CongratsTrialReactivatedEvent
import app.analytics.events.PairListener
import navigation.builder.CongratsDestination
import congrats.CongratsAction
import congrats.CongratsState

class AnalyticsStateListener(
    val analytics: AnalyticsDispatcher,
    val destination: CongratsDestination,
) : PairListener<CongratsAction, CongratsState> {
    override fun onFirst(state: CongratsState, oldState: CongratsState) {
        // Fires only on the change from loading to loaded, so later state updates do not log the
        // screen again.
        if (!state.isLoading && oldState.isLoading) {
            // Trial reactivation wins over showCancelAccessInfo when both flags are set.
            if (state.isTrialReactivated) {
                analytics.logScreenView(CongratsTrialReactivatedEvent.INSTANCE)
            } else if (state.showCancelAccessInfo) {
                analytics.logScreenView(CongratsRemoveAccessEvent.INSTANCE)
            } else {
                analytics.logScreenView(CongratsEvent.INSTANCE)
            }
        }
    }

    override fun onSecond(
        newAction: CongratsAction,
        oldState: CongratsState,
    ) {
    }
}
