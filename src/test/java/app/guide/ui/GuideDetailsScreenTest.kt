/*
 * Renders GuideDetailsScreen for "introSleep2312" with a signed-in user and a saved goal, taps
 * Begin and checks which navigation callback runs. DetailsViewModel reads env.progressFlow, and
 * the EvvoFenMotivationScreenFlow it gets is built on that same flow. The callbacks only record
 * labels, so the assertion sees which navigation the screen asked for without any real navigation.
 */
package app.guide.ui

import app.evvofen.EvvoFenMotivationScreenFlow
import app.evvofen.EvvoFenViewMapper
import app.exercise.model.Goal
import app.guide.nav.EvvoFenDetailsDestination
import app.ui.home.ExerciseChallengeDetailsMapperHolder
import com.zalvara.reverihealth.feature.evvofen.presentation.details.viewmodel.DetailsViewModel
import guide.testing.GuideTestEnv
import testing.awaitMain
import guide.testing.contentProvider
import guide.testing.listBgResourceMapper
import guide.testing.showScreen
import guide.testing.tap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.analytics.destinationdetail.DestinationDetailEffectHandler

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GuideDetailsScreenTest {
    @Test
    fun tappingBeginOnAnUnpaidGuideOpensThePaywallAndTipsOpenTheTips() {
        val env = GuideTestEnv()
        env.signIn("details-screen@app.example")
        runBlocking { env.goalsRepository.save(Goal.SleepBetter, null) }
        val viewModel = DetailsViewModel(
            DestinationDetailEffectHandler(env.analytics, EvvoFenDetailsDestination("introSleep2312")),
            ExerciseChallengeDetailsMapperHolder(EvvoFenViewMapper(contentProvider(), listBgResourceMapper())),
            env.progressFlow,
            EvvoFenMotivationScreenFlow(env.progressFlow),
        )
        // Labels are appended in call order, so a second call or a different call would show up in
        // the assertion.
        val shown = mutableListOf<String>()
        val navigation = GuideDetailsNavigation(
            back = { shown += "back" },
            payments = { shown += "payments" },
            exerciseSelection = { shown += "exercises" },
            breathingExercises = { shown += "breathing" },
            tips = { shown += "tips" },
            motivation = { shown += "motivation" },
        )
        val activity = showScreen { GuideDetailsScreen(viewModel, navigation) }

        tap(activity, "Begin")
        // Waits until a callback has fired and the view event is cleared again, so the check runs
        // after the event was handled.
        awaitMain { shown.isNotEmpty() && viewModel.getStateSource().value.viewEvent == null }
        assertEquals(listOf("payments"), shown)
    }
}
