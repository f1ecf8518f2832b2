/*
 * Accepts any onboarding welcome action and does nothing with it.
 */
package expandable

import uievents.OnboardingWelcomeAction

object NoOpConsumerB : (OnboardingWelcomeAction) -> Unit {

    override fun invoke(it: OnboardingWelcomeAction) = Unit
}
