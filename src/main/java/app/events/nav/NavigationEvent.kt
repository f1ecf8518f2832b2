package app.events.nav

/**
 * An action of the science tab.
 */
abstract class NavigationEvent
