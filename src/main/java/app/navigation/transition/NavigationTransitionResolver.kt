package app.navigation.transition

/**
 * Picks the transitions of the app's navigation.
 */
interface NavigationTransitionResolver
