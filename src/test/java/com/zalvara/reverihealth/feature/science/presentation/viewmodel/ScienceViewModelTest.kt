/*
 * Runs the science screen view model on sessions seeded into HomeTestEnv for a signed-in user. It
 * checks the score, the widget result, the navigation events and the analytics the view model
 * derives from them. The state source is kept collected in a main-dispatcher scope while the test
 * runs, and that scope is cancelled at the end.
 */
package com.zalvara.reverihealth.feature.science.presentation.viewmodel

import app.events.nav.NavigateToStartTest
import app.events.nav.NavigateToTestResult
import app.events.nav.ShareButtonClick
import app.events.nav.ShareDependencies
import app.events.nav.StartGarsaRaButtonClick
import app.events.nav.ViewEventCompletedNav
import app.events.nav.ViewRecommendationsButtonClick
import app.garsara.state.HypnoWidgetResult
import app.sharing.ShareTestLinks
import home.testing.HomeTestEnv
import testing.awaitMain
import home.testing.keepCollected
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import scienceanalytics.ScienceAnalytics

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScienceViewModelTest {
    /**
     * JUnit makes a new test-class instance per test, so each test gets its own env and sign-ins.
     */
    private val env = HomeTestEnv()

    private fun scienceViewModel() =
        ScienceViewModel(ScienceAnalytics(env.analytics), ShareDependencies(ShareTestLinks("share.example"), env.buildConfig), env.sessionRepository)

    @Test
    fun showsTheLatestCompletedTestScoreAndLeadsToItsResult() {
        val uid = env.signIn("science-score@example.com")
        // Three sessions follow: 0.35 and 0.5 are completed, and the latest, 0.95, is not. The
        // expected score of 5.0 shows that the uncompleted one is skipped and that 0.5 from the
        // 2_000_000 session is shown times ten.
        env.addSession(uid, "hypnotizabilityTest", Date(1_000_000), postAssessment = 0.35)
        env.addSession(uid, "hypnotizabilityTest", Date(2_000_000), postAssessment = 0.5)
        env.addSession(uid, "hypnotizabilityTest", Date(3_000_000), completed = false, postAssessment = 0.95)
        val viewModel = scienceViewModel()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.keepCollected(viewModel.getStateSource())
        // The score arrives only after the collected state has loaded the sessions.
        awaitMain { viewModel.getStateSource().value.score == 5.0 }
        // A score of 5.0 maps to the MEDIUM widget result.
        assertEquals(HypnoWidgetResult.MEDIUM, viewModel.getStateSource().value.widgetState.result)
        // The screen view is tracked as "science".
        assertTrue("science" in env.tracker.names)

        viewModel.onAction(ViewRecommendationsButtonClick.INSTANCE)
        // The navigation event carries the score it was built from.
        awaitMain { viewModel.getStateSource().value.viewEvent == NavigateToTestResult(5.0) }
        // Completing the navigation clears the event.
        viewModel.onAction(ViewEventCompletedNav.INSTANCE)
        awaitMain { viewModel.getStateSource().value.viewEvent == null }

        viewModel.onAction(ShareButtonClick.INSTANCE)
        // Sharing is checked only through its analytics event.
        assertTrue("tap_share" in env.tracker.names)
        scope.cancel()
    }

    @Test
    fun withoutATestTheRecommendationsDoNothingAndTheTestCanStart() {
        env.signIn("science-none@example.com")
        val viewModel = scienceViewModel()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.keepCollected(viewModel.getStateSource())
        // Lets the initial load run before the checks.
        awaitMain { true }
        viewModel.onAction(ViewRecommendationsButtonClick.INSTANCE)
        // With no completed test there is no score, so the recommendations click sets no event and
        // the widget has no result.
        assertNull(viewModel.getStateSource().value.viewEvent)
        assertNull(viewModel.getStateSource().value.widgetState.result)
        viewModel.onAction(StartGarsaRaButtonClick.INSTANCE)
        // Starting the test is allowed without any previous session.
        awaitMain { viewModel.getStateSource().value.viewEvent == NavigateToStartTest.INSTANCE }
        scope.cancel()
    }
}
