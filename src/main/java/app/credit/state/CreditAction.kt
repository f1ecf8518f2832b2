package app.credit.state

/**
 * Base of the credit screen's actions: back, the "got it" and paywall calls to action, and the
 * report that a view event was handled.
 */
abstract class CreditAction
