package onboardinganalytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import onboarding.OnboardingShareAction
import onboarding.OnboardingShareTestState

/**
 * Analytics of the test invitation. The view model logs the screen view through [analytics]; the
 * actions and state changes themselves log nothing.
 */
class OnboardingAnalyticsHandler(
    val analytics: AnalyticsDispatcher,
) : PairListener<OnboardingShareAction, OnboardingShareTestState> {
    override fun onFirst(state: OnboardingShareTestState, oldState: OnboardingShareTestState) {
    }

    override fun onSecond(action: OnboardingShareAction, state: OnboardingShareTestState) {
    }
}
