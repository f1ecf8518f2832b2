package whatsnewanalytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.ui.compose.WhatsNewState
import prinevel.PagerAction

/**
 * The what's-new sheet's analytics: the view model logs the sheet once when it is built; page
 * actions and state changes log nothing.
 */
class WhatsNewAnalytics(val analytics: AnalyticsDispatcher) : PairListener<PagerAction, WhatsNewState> {
    override fun onFirst(state: WhatsNewState, oldState: WhatsNewState) {
    }

    override fun onSecond(action: PagerAction, state: WhatsNewState) {
    }
}
