/*
 * Starts a vaping-quit guide that began one day ago for a signed-in member and offers three
 * practices. It then renders the guide home screen and checks that tapping the day's exercise
 * navigates to its detail route. The view model reads the environment's progress flow and goal use
 * case, and its mapper turns exercise content into the items shown on screen.
 */
package screens

import app.analytics6.AnalyticsTracker
import app.events3.IntroGuideMapper
import app.evvofen.EvvoFenMotivationScreenFlow
import app.evvofen.ExerciseContentMapper
import app.exercise.model.ExerciseCatalog
import app.exercise.model.Goal
import com.zalvara.reverihealth.feature.evvofen.presentation.home.member.viewmodel.IntroGuideMemberHomeViewModel
import guide.testing.GuideTestEnv
import testing.awaitMain
import guide.testing.contentProvider
import guide.testing.descriptionMapper
import guide.testing.durationMapper
import guide.testing.listBgResourceMapper
import guide.testing.practice
import guide.testing.showScreen
import guide.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GuideHomeScreenTest {
    @Test
    fun tappingTheDaysExerciseOpensIt() {
        val env = GuideTestEnv()
        env.signIn("member-screen@app.example")
        // The three practices are the ones the home screen can map to items; the tapped one is
        // QuitVaping.
        env.exercises = listOf(practice(ExerciseCatalog.QuitVaping), practice(ExerciseCatalog.ImproveSleep), practice(ExerciseCatalog.CyclicSighing))
        // Setting daysAgo to 1 puts the guide into a later day than its first, which decides which
        // exercise the screen shows.
        env.startGuide(Goal.QuitAHabitVaping, daysAgo = 1)
        val content = contentProvider()
        val viewModel = IntroGuideMemberHomeViewModel(
            env.progressFlow,
            env.observeCurrentGoalUseCase,
            AnalyticsTracker(env.analytics),
            EvvoFenMotivationScreenFlow(env.progressFlow),
            IntroGuideMapper(ExerciseContentMapper(content, descriptionMapper(), durationMapper(), listBgResourceMapper()), content),
        )
        val routes = mutableListOf<String>()
        // Each route the screen asks to navigate to is recorded.
        val activity = showScreen { GuideHomeViews.GuideHomeScreen(viewModel, { routes += it }) }

        tap(activity, "Practice quitVaping")
        // This allows twice awaitMain's default 5000 ms, since the guide's progress must load
        // before the item exists to tap.
        awaitMain(10_000) { routes.isNotEmpty() }
        // The exercise id travels as a query parameter on the detail route.
        assertEquals(listOf("home/exercise_detail?exerciseId=quitVaping"), routes)
    }
}
