/*
 * Builds the enter, exit and pop-exit transition lambdas for a navigation destination. Each lambda
 * compares the other side of the transition with the stored route: on a match it uses a route
 * transition built from the provider's index, and otherwise it delegates to the provider's default
 * transition.
 */
package navigation2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import app.animation3.TransitionProvider
import shared.routeEnterTransition
import shared.routeExitTransition

internal class TransitionSpecFactory(private val transitionHandler: TransitionProvider, private val route: String) {

    fun enterTransitionSpec(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) =
        {
            if (initialState.destination.route == route) {
                routeEnterTransition(transitionHandler.index, false)
            } else {
                transitionHandler.enterTransition(this)
            }
        }

    fun exitTransitionSpec(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) =
        {
            if (targetState.destination.route == route) {
                routeExitTransition(transitionHandler.index, true)
            } else {
                transitionHandler.exitTransition(this)
            }
        }

    /**
     * This lambda differs from the exit spec only in the flag passed to routeExitTransition, which
     * is false here and true on a plain exit.
     */
    fun popExitTransitionSpec(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) =
        {
            if (targetState.destination.route == route) {
                routeExitTransition(transitionHandler.index, false)
            } else {
                transitionHandler.exitTransition(this)
            }
        }
}
