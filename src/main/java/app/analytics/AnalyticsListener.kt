package app.analytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import uievents.OnboardingWelcomeAction
import uievents.OnboardingWelcomeState

/**
 * The welcome screen's analytics handler; the view model logs through [analytics].
 */
class AnalyticsListener(val analytics: AnalyticsDispatcher) : PairListener<OnboardingWelcomeAction, OnboardingWelcomeState> {
    override fun onFirst(state: OnboardingWelcomeState, oldState: OnboardingWelcomeState) {
    }

    override fun onSecond(action: OnboardingWelcomeAction, state: OnboardingWelcomeState) {
    }
}
