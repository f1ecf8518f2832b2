package app.home.navigation

/**
 * An action of the home screen.
 */
abstract class HomeViewEvent
