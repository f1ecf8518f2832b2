package tracking

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.analytics.events.MembershipBannerClickEvent
import app.analytics.events.TapCloseTrialCancelledDialogEvent
import app.analytics.events.TapFavoritesEvent
import app.home.navigation.FavoritesClick
import app.home.navigation.HomeState
import app.home.navigation.HomeViewEvent
import app.home.navigation.SubscriptionClick
import app.home.navigation.SubscriptionPromptDismissed

/**
 * The home screen's analytics: the view model logs the screen when it is built; of the actions, the
 * favourites tap, the membership banner's tap and the trial-cancelled prompt's close are logged
 * here, and state changes log nothing.
 */
class HomeAnalyticsHandler(val analytics: AnalyticsDispatcher) : PairListener<HomeViewEvent, HomeState> {
    override fun onFirst(state: HomeState, oldState: HomeState) {
    }

    override fun onSecond(action: HomeViewEvent, state: HomeState) {
        when (action) {
            FavoritesClick -> analytics.logEvent(TapFavoritesEvent.INSTANCE)
            SubscriptionClick -> analytics.logEvent(MembershipBannerClickEvent.INSTANCE)
            SubscriptionPromptDismissed -> analytics.logEvent(TapCloseTrialCancelledDialogEvent.INSTANCE)
            else -> {}
        }
    }
}
