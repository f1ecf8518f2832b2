/*
 * Renders TipsScreen for a freshly started ReduceStress guide and checks that tapping Done on the
 * first tip stores it in the guide's document. The view model reads the same progressFlow that
 * CompleteGuideTipUseCase writes through. The test polls with timeouts because loading and saving
 * finish after the calls that start them.
 */
package app.files

import app.elneto.ExerciseChallengeTipsDependencies
import app.evvofen.EvvoFenStepsMapper
import app.exercise.model.Goal
import app.exercise.model.SessionStatus
import com.zalvara.reverihealth.feature.evvofen.presentation.tips.viewmodel.TipsViewModel
import guide.testing.GuideTestEnv
import testing.awaitMain
import guide.testing.contentProvider
import guide.testing.showScreen
import guide.testing.tap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tipcompletion.CompleteGuideTipUseCase
import tipsanalytics.TipsAnalyticsHandler

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TipsScreenTest {
    @Test
    fun doneOnTheFirstTipCompletesIt() {
        val env = GuideTestEnv()
        val uid = env.signIn("tips-ui@app.example")
        val guide = env.startGuide(Goal.ReduceStress)
        // Waits up to five seconds for the new guide to show as InProgress before the view model
        // is built on it.
        runBlocking { withTimeout(5000) { env.progressFlow.observe().first { it?.guide?.status == SessionStatus.InProgress } } }
        val viewModel = TipsViewModel(
            TipsAnalyticsHandler(env.analytics),
            ExerciseChallengeTipsDependencies(EvvoFenStepsMapper(contentProvider())),
            env.progressFlow,
            CompleteGuideTipUseCase(env.progressFlow, env.appScope, env.analytics, env.guideRepository),
        )
        val activity = showScreen { TipsScreen({}, viewModel) }
        // Done is tapped only after the state holds all seven tips.
        awaitMain(10_000) { viewModel.getStateSource().value.tipsDetails?.tips?.size == 7 }

        tap(activity, "Done")
        // A stored tip id is the guide id, an underscore and tip1, so the list must hold exactly
        // that one id.
        awaitMain(10_000) { env.guideDocument(guide, uid)?.get("completedTips") == listOf("${guide.id}_tip1") }
    }
}
