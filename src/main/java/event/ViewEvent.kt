package event

/**
 * A one-shot event of the end-of-session screen, held in its state until the screen handles it.
 */
abstract class ViewEvent
