/*
 * Checks that reporting the hypnosis intro as heard to the end completes the intro task on day
 * index 0 of a started guide and sends exactly one TaskCompleted event. The use case works from
 * the current guide progress and records the completion on appScope, so each effect is awaited
 * before the assertion.
 */
package simpleplayer

import app.analytics.events.TaskCompleted
import app.exercise.model.Goal
import app.exercise.model.IntroToHypnosisScreen
import app.exercise.model.SessionStatus
import guide.testing.GuideTestEnv
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IntroToHypnosisCompletedUseCaseTest {
    @Test
    fun theIntroHeardToTheEndCompletesTheIntroGuidesIntroTask() = runBlocking {
        val env = GuideTestEnv()
        env.signIn("intro-heard@app.example")
        val guide = env.startGuide(Goal.QuitAHabitVaping)
        // The use case acts on current progress, so it is called only once the guide shows as in
        // progress.
        withTimeout(5000) { env.progressFlow.observe().first { it?.guide?.status == SessionStatus.InProgress } }

        IntroToHypnosisCompletedUseCase(env.appScope, env.guideRepository, env.progressFlow, env.analytics)()

        withTimeout(5000) {
            env.progressFlow.observe().first { progress ->
                progress!!.guide.tasks.getValue(0).any { it.task.type == IntroToHypnosisScreen.instance && it.isCompleted }
            }
            // The analytics event is sent asynchronously, so the tracker is polled every 20 ms
            // within the same 5000 ms limit.
            while (env.tracker.events.none { it is TaskCompleted }) delay(20)
        }
        // The event carries day index 0, the guide id and the intro screen's name.
        assertEquals(listOf(TaskCompleted(0, guide.id, IntroToHypnosisScreen.instance.name)), env.tracker.events.filterIsInstance<TaskCompleted>())
    }
}
