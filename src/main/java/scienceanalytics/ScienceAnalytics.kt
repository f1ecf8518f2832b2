package scienceanalytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.analytics.events.TapShareScience
import app.events.nav.NavigationEvent
import app.events.nav.ScienceState
import app.events.nav.ShareButtonClick

/**
 * The science tab's analytics: a tap on share is logged; state changes log nothing.
 */
class ScienceAnalytics(val analytics: AnalyticsDispatcher) : PairListener<NavigationEvent, ScienceState> {
    override fun onFirst(state: ScienceState, oldState: ScienceState) {
    }

    override fun onSecond(action: NavigationEvent, state: ScienceState) {
        if (action is ShareButtonClick) {
            analytics.logEvent(TapShareScience.INSTANCE)
        }
    }
}
