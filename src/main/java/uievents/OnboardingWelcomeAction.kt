package uievents

/** What the onboarding welcome screen reports to its view model. */
abstract class OnboardingWelcomeAction
