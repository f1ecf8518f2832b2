/*
 * Relays the reactivate-trial screen's actions and states as a PairListener. Only an action that
 * is a ReactivateTrialButtonClick reaches the dispatcher, and state changes log nothing.
 */
package analytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.analytics.events.ReactivateTrialButtonClick as ReactivateTrialTap
import app.events.flow.ReactivateTrialAction
import app.events.flow.ReactivateTrialButtonClick
import app.events.flow.ReactivateTrialState

/**
 * The reactivate-trial screen's analytics: the tap on "reactivate trial".
 */
class AnalyticsHandler(val analytics: AnalyticsDispatcher) : PairListener<ReactivateTrialAction, ReactivateTrialState> {
    override fun onFirst(state: ReactivateTrialState, oldState: ReactivateTrialState) {}

    override fun onSecond(action: ReactivateTrialAction, state: ReactivateTrialState) {
        // The click action and its analytics event share a name, so the event is imported under an
        // alias.
        if (action is ReactivateTrialButtonClick) analytics.logEvent(ReactivateTrialTap.INSTANCE)
    }
}
