package expandable

import uievents.OnboardingWelcomeAction

/**
 * Takes any OnboardingWelcomeAction and ignores it, for places that need a handler.
 */
object NoOpConsumerA : (OnboardingWelcomeAction) -> Unit {

    override fun invoke(it: OnboardingWelcomeAction) = Unit
}
