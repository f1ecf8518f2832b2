package app.navigation.popup

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.navigation.resolver.DefaultNavigationTransitionResolver
import app.navigation.transition.NavigationTransitionResolver

/**
 * Central navigation controller holding the navigation controller, the transition resolver and
 * the app's deeplink domain.
 *
 * @param navController The underlying controller for navigation operations
 * @param transitionStyle Value passed to the default navigation transition resolver
 * @param appDeeplinkDomain Base domain for deeplink navigation handling
 */
class AppNavigator(
    val navController: NavHostController,
    transitionStyle: Int,
    val appDeeplinkDomain: String,
) {
    /**
     * Created once per navigator, so transitionStyle is fixed for its whole lifetime.
     */
    val navigationTransitionResolver: NavigationTransitionResolver =
        DefaultNavigationTransitionResolver(transitionStyle)

    /**
     * Configures [options] to pop up to [destination], removing the destination itself as well.
     *
     * @param options Navigation options builder for configuring popUpTo behavior
     * @param destination Destination route to pop up to
     */
    fun applyPopUpTo(
        options: NavOptionsBuilder,
        destination: String,
    ) {
        // exclusiveBuilder is mode 1, which sets inclusive, so the destination itself is popped as
        // well.
        options.popUpTo(destination, PopUpToLambda.exclusiveBuilder)
    }
}
