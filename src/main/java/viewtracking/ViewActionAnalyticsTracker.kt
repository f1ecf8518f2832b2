/*
 * Logs an AppearanceChanged analytics event when a SelectAppearanceMode action picks a mode that
 * differs from the state's mode. State-to-state changes log nothing.
 */
package viewtracking

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.AppearanceChanged
import app.analytics.events.PairListener
import appearance.AppearanceSettingsAction
import appearance.AppearanceSettingsState
import appearance.SelectAppearanceMode

class ViewActionAnalyticsTracker(val analytics: AnalyticsDispatcher) :
    PairListener<AppearanceSettingsAction, AppearanceSettingsState> {
    override fun onFirst(state: AppearanceSettingsState, oldState: AppearanceSettingsState) {
    }

    /**
     * Action comes first and current state second.
     */
    override fun onSecond(action: AppearanceSettingsAction, state: AppearanceSettingsState) {
        // Comparing with the state's mode stops a repeated pick of the same mode from logging.
        // Choosing the mode already in state sends nothing, while choosing another sends that
        // mode's value.
        if (action is SelectAppearanceMode &&
            action.mode != state.appearanceMode) {
            val analyticsEvent = AppearanceChanged(action.mode.value)
            analytics.logEvent(analyticsEvent)
        }
    }
}
