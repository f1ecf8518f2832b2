/*
 * State holding an optional OnboardingViewEvent, which is null when no event is pending.
 */
package onboarding

import executors.OnboardingViewEvent

data class OnboardingShareTestState(
    val viewEvent: OnboardingViewEvent?,
)
