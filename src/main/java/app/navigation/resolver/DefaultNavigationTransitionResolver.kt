package app.navigation.resolver

import app.navigation.transition.NavigationTransitionResolver

/**
 * The navigator's resolver, set up with the transition style it was given.
 */
class DefaultNavigationTransitionResolver(
    val transitionStyle: Int,
) : NavigationTransitionResolver
