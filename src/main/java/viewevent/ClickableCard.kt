package viewevent

/**
 * Base of the toolkit screen's one-off view events, which the state holds until the screen reports
 * them handled.
 */
abstract class ClickableCard
