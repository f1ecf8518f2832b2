package executors

/**
 * A one-shot view event of the debug menu, held in its state until the screen reports it handled.
 */
abstract class OnboardingViewEvent
