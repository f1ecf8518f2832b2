package app.navigation

/**
 * An action of the main screen (the app root with the bottom navigation).
 */
abstract class MainAction
