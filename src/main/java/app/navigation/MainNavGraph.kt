package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.navigation10.ActivityRoute
import app.navigation10.HomeRoute
import app.navigation10.ScienceRoute
import app.navigation10.SettingsRoute
import app.navigation9.LoadingDestination
import app.navigation9.LoggedInDestination
import app.guide.nav.guideGraph
import com.zalvara.reverihealth.R
import welcome.WelcomeRoute

/**
 * The app's routes, under the names the view models and the bottom tabs use: the loading route of a
 * signed-in start, the login graph (WelcomeRoute), onboarding and the goal choice, and the
 * logged-in graph with one graph per bottom tab, the tabs' further screens and the guide. Each
 * screen is the job's own (JobRoutes.kt), with its view model from hiltViewModel().
 */
fun NavGraphBuilder.mainNavGraph(navController: NavController) {
    composable(LoadingDestination.route.subtitle) { LoadingScreen() }
    navigation(startDestination = "login_route", route = WelcomeRoute.subtitle) {
        loginScreens(navController)
    }
    onboardingScreens(navController)
    navigation(startDestination = HomeRoute.HOME.routeName, route = LoggedInDestination.INSTANCE.subtitle) {
        tabGraph(HomeRoute.HOME.routeName, "home_route") { HomeRouteScreen(navController) }
        tabGraph(ScienceRoute.SCIENCE.routeName, "science_route") { ScienceRouteScreen(navController) }
        tabGraph(ActivityRoute(false).routeName, "activity_route") { ActivityRouteScreen(navController) }
        tabGraph(SettingsRoute.SETTINGS.routeName, "settings_route") { SettingsRouteScreen(navController) }
        loggedInScreens(navController)
        sessionScreens(navController)
        exerciseScreens(navController)
        guideGraph(navController)
    }
}

/** A bottom tab: its graph route and the first screen in it (MainConfig.mainNavRoutes), tagged with its route. */
private fun NavGraphBuilder.tabGraph(graphRoute: String, firstRoute: String, content: @Composable () -> Unit) {
    navigation(startDestination = firstRoute, route = graphRoute) {
        composable(firstRoute) { Box(Modifier.fillMaxSize().testTag(firstRoute)) { content() } }
    }
}

@Composable
fun LoadingScreen() {
    Column(
        modifier = Modifier.fillMaxSize().testTag("loading_route"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.common_loading), style = MaterialTheme.typography.bodyLarge)
    }
}
