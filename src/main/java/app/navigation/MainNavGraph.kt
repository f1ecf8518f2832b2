package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.navigation.onboarding.OnboardingDestination
import app.navigation10.ActivityRoute
import app.navigation10.HomeRoute
import app.navigation10.ScienceRoute
import app.navigation10.SettingsRoute
import app.navigation9.LoadingDestination
import app.navigation9.LoggedInDestination
import welcome.WelcomeRoute

/**
 * The app's routes, under the names the view models and the bottom tabs use: the loading route of a
 * signed-in start, the login graph (WelcomeRoute), onboarding, and the logged-in graph with one
 * graph per bottom tab. A route whose screen is not in the build yet shows its name.
 */
fun NavGraphBuilder.mainNavGraph() {
    composable(LoadingDestination.route.subtitle) { LoadingScreen() }
    navigation(startDestination = "login_route", route = WelcomeRoute.subtitle) {
        composable("login_route") { RouteScreen("login_route", "Welcome") }
        composable("verify_email_route") { RouteScreen("verify_email_route") }
        composable("check_email_route?email={email}&isDeleteAccount={isDeleteAccount}") { RouteScreen("check_email_route") }
        composable("resend_email_route?email={email}") { RouteScreen("resend_email_route") }
    }
    composable(OnboardingDestination.subtitle) { RouteScreen(OnboardingDestination.subtitle) }
    navigation(startDestination = HomeRoute.HOME.routeName, route = LoggedInDestination.INSTANCE.subtitle) {
        tabGraph(HomeRoute.HOME.routeName, "home_route")
        tabGraph(ScienceRoute.SCIENCE.routeName, "science_route")
        tabGraph(ActivityRoute(false).routeName, "activity_route")
        tabGraph(SettingsRoute.SETTINGS.routeName, "settings_route")
    }
}

/** A bottom tab: its graph route and the first screen in it (MainConfig.mainNavRoutes). */
private fun NavGraphBuilder.tabGraph(graphRoute: String, firstRoute: String) {
    navigation(startDestination = firstRoute, route = graphRoute) {
        composable(firstRoute) { RouteScreen(firstRoute) }
    }
}

@Composable
fun LoadingScreen() {
    Column(
        modifier = Modifier.fillMaxSize().testTag("loading_route"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Loading…", style = MaterialTheme.typography.bodyLarge)
    }
}

@Composable
fun RouteScreen(route: String, title: String = route) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp).testTag(route),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, style = MaterialTheme.typography.headlineMedium)
        Text(route, style = MaterialTheme.typography.bodyMedium)
    }
}
