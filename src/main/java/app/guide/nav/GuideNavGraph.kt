package app.guide.nav

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.buttons.ExerciseSelectionScreen
import app.files.TipsScreen
import app.guide.ui.GuideDetailsNavigation
import app.guide.ui.GuideDetailsScreen
import app.guide.ui.GuideMotivationScreen
import app.navigation10.HomeRoute
import app.selection.BreathingSelection
import app.selection.ExerciseCollectionDestination
import app.selection.ExerciseDetailHomeDestination
import launch.IntroGuideNonMemberHomeScreen
import launch.NON_MEMBER_GUIDE_HOME_ROUTE
import launch.PAYMENTS_FROM_GUIDE_ROUTE
import screens.GuideHomeViews
import timber.log.Timber
import app.selection.ExerciseSelectionDestination as LibrarySelectionDestination

/**
 * The guide's routes: its details (guide/details/{guideId}), its exercise list (guide/details),
 * the motivation step, the tips, and the members' and non-members' guide homes. The host adds
 * them to the logged-in graph with its NavController.
 */
fun NavGraphBuilder.guideGraph(navController: NavController) {
    val navigate: (String) -> Unit = { navController.navigateIfPresent(it) }
    val back: () -> Unit = { navController.popBackStack() }
    // The app's exercise library, where "other exercises" and "find more exercises" lead.
    val exerciseLibrary = { navigate(ExerciseCollectionDestination("exerciseSelectionRoot").title) }

    composable(
        EvvoFenDetailsDestination.ROUTE_TEMPLATE,
        arguments = listOf(navArgument("guideId", GuideIdNavArgument)),
    ) {
        GuideDetailsScreen(
            hiltViewModel(),
            GuideDetailsNavigation(
                back = back,
                payments = { navigate(PAYMENTS_FROM_GUIDE_ROUTE) },
                exerciseSelection = { navigate(ExerciseSelectionDestination.INSTANCE.title) },
                breathingExercises = { navigate(LibrarySelectionDestination(BreathingSelection.INSTANCE).title) },
                tips = { navigate(EvvoFenTipsDestination.INSTANCE.title) },
                motivation = { navigate(EvvoFenMotivationDestination.INSTANCE.title) },
            ),
        )
    }
    composable(ExerciseSelectionDestination.INSTANCE.subtitle) {
        ExerciseSelectionScreen(
            onExerciseClick = { navigate(ExerciseDetailHomeDestination(it).title) },
            onBack = back,
            onOtherExercises = exerciseLibrary,
            viewModel = hiltViewModel(),
        )
    }
    composable(EvvoFenMotivationDestination.INSTANCE.subtitle) {
        GuideMotivationScreen(hiltViewModel()) {
            navController.navigateIfPresent(HomeRoute.HOME.routeName) {
                popUpTo(navController.graph.findStartDestination().id)
                launchSingleTop = true
            }
        }
    }
    composable(EvvoFenTipsDestination.INSTANCE.subtitle) {
        TipsScreen(back, hiltViewModel())
    }
    composable(GuideHomeViews.ROUTE) {
        GuideHomeViews.GuideHomeScreen(hiltViewModel(), navigate, exerciseLibrary)
    }
    composable(NON_MEMBER_GUIDE_HOME_ROUTE) {
        IntroGuideNonMemberHomeScreen(hiltViewModel(), navigate, exerciseLibrary)
    }
}

/**
 * Navigates to [route] when the graph holds it; a destination whose screen is not in the app yet
 * is logged and skipped, so the guide stays usable.
 */
private fun NavController.navigateIfPresent(route: String, options: NavOptionsBuilder.() -> Unit = {}) {
    try {
        navigate(route, options)
    } catch (e: IllegalArgumentException) {
        Timber.w(e, "No route %s in the graph yet", route)
    }
}
