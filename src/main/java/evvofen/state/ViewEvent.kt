package evvofen.state

/**
 * An action on the guide's motivation screen.
 */
abstract class ViewEvent
