package app.work

/**
 * Base of the one-shot view events that screens' states carry until the screen reports them
 * handled.
 */
abstract class GoalDisclaimerViewEvent
