package resultanalytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.garsara.state.GarsaRaAction
import app.garsara.state.GarsaRaResultState

/**
 * Analytics of the test result screen. The view model logs the screen view through [analytics];
 * the actions and state changes themselves log nothing.
 */
class GarsaRaResultAnalyticsHandler(
    val analytics: AnalyticsDispatcher,
) : PairListener<GarsaRaAction, GarsaRaResultState> {
    override fun onFirst(state: GarsaRaResultState, oldState: GarsaRaResultState) {
    }

    override fun onSecond(action: GarsaRaAction, state: GarsaRaResultState) {
    }
}
