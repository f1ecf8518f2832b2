/*
 * Renders GuideMotivationScreen for a QuitAHabitSmoking guide started eight days earlier and
 * checks that Continue calls the home callback and stores an endedAt field on the guide's
 * document. The screen state and FinishEvvoFenUseCase share env.progressFlow.
 */
package app.guide.ui

import app.evvofen.EvvoFenContentMapper
import app.exercise.model.Goal
import app.flows.FinishEvvoFenUseCase
import com.zalvara.reverihealth.feature.evvofen.presentation.motivation.viewmodel.MotivationViewModel
import evvofen.state.MotivationStateMapper
import guide.testing.GuideTestEnv
import testing.awaitMain
import guide.testing.contentProvider
import guide.testing.showScreen
import guide.testing.tap
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import torrinia.TorriNiaObserver

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GuideMotivationScreenTest {
    @Test
    fun continuingAtTheGuidesEndFinishesItAndGoesHome() {
        val env = GuideTestEnv()
        val uid = env.signIn("motivation-screen@app.example")
        val guide = env.startGuide(Goal.QuitAHabitSmoking, daysAgo = 8)
        val viewModel = MotivationViewModel(
            TorriNiaObserver(env.analytics),
            MotivationStateMapper(EvvoFenContentMapper(contentProvider())),
            env.progressFlow,
            FinishEvvoFenUseCase(env.progressFlow, env.guideRepository, env.analytics),
        )
        // The screen's home callback sets this flag, and the second awaitMain polls for it.
        var home = false
        val activity = showScreen { GuideMotivationScreen(viewModel) { home = true } }
        // Continue is tapped only once motivation content is in the state.
        awaitMain(10_000) { viewModel.getStateSource().value.guideMotivation != null }

        tap(activity, "Continue")
        awaitMain(10_000) { home }
        // The !! fails the test if the guide document is missing.
        assertNotNull(env.guideDocument(guide, uid)!!["endedAt"])
    }
}
