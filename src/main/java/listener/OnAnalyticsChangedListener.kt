package listener

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.navigation.MainAction
import app.navigation.MainState

/**
 * The main screen's analytics: its tabs log their own screens, so the root logs nothing for its
 * actions or state changes.
 */
class OnAnalyticsChangedListener(val analytics: AnalyticsDispatcher) : PairListener<MainAction, MainState> {
    override fun onFirst(state: MainState, oldState: MainState) {
    }

    override fun onSecond(action: MainAction, state: MainState) {
    }
}
