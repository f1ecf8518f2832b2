/*
 * Checks under Robolectric that the non-member home teaser sends a signed-in user with a saved
 * goal to the paywall from the guide. The test signs in, saves a goal, builds the view model over
 * content, analytics and the env's progress flow, then shows the screen with a callback that
 * collects every route it is given.
 */
package launch

import analytics4.AnalyticsActionHandler
import analytics5.EvvoFenMapperHolder
import app.exercise.model.Goal
import com.zalvara.reverihealth.feature.evvofen.presentation.home.nonmember.viewmodel.IntroGuideNonMemberHomeViewModel
import guide.testing.GuideTestEnv
import testing.awaitMain
import guide.testing.contentProvider
import guide.testing.showScreen
import guide.testing.tap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IntroGuideNonMemberHomeScreenTest {
    @Test
    fun theTeasersCallToActionLeadsToThePaywallFromTheGuide() {
        val env = GuideTestEnv()
        env.signIn("teaser-screen@app.example")
        runBlocking { env.goalsRepository.save(Goal.SleepBetter, null) }
        val viewModel = IntroGuideNonMemberHomeViewModel(EvvoFenMapperHolder(contentProvider()), AnalyticsActionHandler(env.analytics), env.progressFlow)
        val routes = mutableListOf<String>()
        val activity = showScreen { IntroGuideNonMemberHomeScreen(viewModel, { routes += it }) }

        tap(activity, "Start the guide")
        // Waits for a route and for the view event to be cleared, so the check sees the state
        // after the tap is handled.
        awaitMain { routes.isNotEmpty() && viewModel.getStateSource().value.viewEvent == null }
        assertEquals(listOf("payments_route?isGuideOrigin=true"), routes)
    }
}
