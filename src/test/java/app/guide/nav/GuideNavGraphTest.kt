/*
 * Builds guideGraph in a bare NavHostController and checks that navigating to each destination's
 * title lands on the expected route, with the guide id passed as the guideId argument.
 */
package app.guide.nav

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GuideNavGraphTest {
    @Test
    fun theGuidesDestinationsReachTheirRoutesWithTheGuideId() {
        val navController = NavHostController(RuntimeEnvironment.getApplication())
        // A NavHostController made from a context has no ComposeNavigator, so one is added before
        // the graph is set.
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.graph = navController.createGraph(startDestination = EvvoFenTipsDestination.INSTANCE.subtitle) {
            guideGraph(navController)
        }

        navController.navigate(EvvoFenDetailsDestination("introSleep2312").title)
        assertEquals(EvvoFenDetailsDestination.ROUTE_TEMPLATE, navController.currentDestination?.route)
        // The details title embeds the id; the current route stays the template, and the id comes
        // back as an argument.
        assertEquals("introSleep2312", navController.currentBackStackEntry?.arguments?.getString("guideId"))

        navController.navigate(ExerciseSelectionDestination.INSTANCE.title)
        // The exercise selection title leads to the "guide/details" route, and this assertion pins
        // that.
        assertEquals("guide/details", navController.currentDestination?.route)
        navController.navigate(EvvoFenMotivationDestination.INSTANCE.title)
        assertEquals("guide/motivation", navController.currentDestination?.route)
    }
}
