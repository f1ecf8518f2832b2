package tracking

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.home.navigation.HomeState
import app.home.navigation.HomeViewEvent

/**
 * The home screen's analytics: the view model logs the screen when it is built; actions and state
 * changes log nothing here.
 */
class HomeAnalyticsHandler(val analytics: AnalyticsDispatcher) : PairListener<HomeViewEvent, HomeState> {
    override fun onFirst(state: HomeState, oldState: HomeState) {
    }

    override fun onSecond(action: HomeViewEvent, state: HomeState) {
    }
}
