/*
 * Checks the exercise selection screen for a guide started on the QuitAHabitVaping goal. Tapping a
 * practice's item passes that exercise's id to the screen's first callback. The view model reads
 * the guide's progress from env.progressFlow, which is built after the guide has started.
 */
package app.buttons

import app.alarms.sync.SessionsCompletedStore2
import app.exercise.model.ExerciseCatalog
import app.exercise.model.Goal
import com.zalvara.reverihealth.feature.evvofen.presentation.exercises.viewmodel.ExerciseSelectionViewModel
import exercise.events.ExerciseItemMapper
import guide.testing.GuideTestEnv
import testing.awaitMain
import guide.testing.durationMapper
import guide.testing.listBgResourceMapper
import guide.testing.newDataStore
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
class ExerciseSelectionScreenTest {
    @Test
    fun tappingAGuideExerciseOpensThatExercise() {
        val env = GuideTestEnv()
        env.signIn("exercises-screen@app.example")
        env.exercises = listOf(practice(ExerciseCatalog.CyclicSighing), practice(ExerciseCatalog.BoxBreathing), practice(ExerciseCatalog.QuitVaping))
        env.startGuide(Goal.QuitAHabitVaping)
        val viewModel = ExerciseSelectionViewModel(ExerciseItemMapper(listBgResourceMapper(), durationMapper()), SessionsCompletedStore2(newDataStore()), env.progressFlow)
        val opened = mutableListOf<String>()
        // The first callback records each opened id; the other two are no-ops.
        val activity = showScreen { ExerciseSelectionScreen({ opened += it }, {}, {}, viewModel) }

        tap(activity, "Practice cyclicSighing")
        // The tap reaches the callback later on the main thread, so the test waits for it before
        // asserting.
        awaitMain { opened.isNotEmpty() }
        assertEquals(listOf("cyclicSighing"), opened)
    }
}
