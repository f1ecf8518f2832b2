package app.events2

/**
 * An action of the debug menu.
 */
abstract class DebugMenuAction
