package speech

/**
 * Base of the one-shot events a view model puts in its state for the screen to act on (navigate,
 * close, scroll...); the screen reports back when it has handled one.
 */
abstract class ViewEvent
