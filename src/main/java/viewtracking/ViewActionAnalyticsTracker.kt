package viewtracking

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.AppearanceChanged
import app.analytics.events.PairListener
import appearance.ScreenState
import appearance.SelectAppearance
import appearance.ViewAction

class ViewActionAnalyticsTracker(private val analytics: AnalyticsDispatcher) : PairListener {
    override fun onFirst(first: Any?, second: Any?) {
        val state = first as ScreenState
        val oldState = second as ScreenState
    }

    /**
     * Action comes first and current state second; both casts throw on other types.
     */
    override fun onSecond(first: Any?, second: Any?) {
        val action = first as ViewAction
        val state = second as ScreenState

        // Reselecting the appearance already in effect is not logged; only a change sends the new
        // mode's value.
        if (action is SelectAppearance &&
            action.mode != state.appearance) {
            val analyticsEvent = AppearanceChanged(action.mode.value)
            analytics.logEvent(analyticsEvent)
        }
    }
}
