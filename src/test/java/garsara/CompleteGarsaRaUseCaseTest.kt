/*
 * Checks that a hypno test result sent through CompleteGarsaRaUseCase completes the GarsaRaScreen
 * task of a running intro guide and logs exactly one TaskCompleted event. HomeTestEnv supplies the
 * session repository, and GuideTestEnv supplies sign-in, the guide, its progress flow and the
 * recording tracker. Both environments take the default FirebaseAuth instance, so signing in
 * through env also signs in the session repository built by home.
 */
package garsara

import app.analytics.events.TaskCompleted
import app.exercise.model.GarsaRaScreen
import app.exercise.model.Goal
import app.exercise.model.SessionStatus
import app.flows.EvvoFenEvents
import guide.testing.GuideTestEnv
import home.testing.HomeTestEnv
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import talvizo.GuideTaskCompletionTracker

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompleteGarsaRaUseCaseTest {
    @Test
    fun aHypnoTestResultCompletesTheGuidesOpenHypnoTestTaskOfTheLatestDayThatHasOne() = runBlocking {
        val home = HomeTestEnv()
        val env = GuideTestEnv()
        env.signIn("hypno-test@app.example")
        // An intro guide on its third day: only day 0 has a hypno test task.
        val guide = env.startGuide(Goal.QuitAHabitVaping, daysAgo = 2)
        // With daysAgo = 2 the current day index must reach 2. The use case is built only after
        // that, so the result is matched against the day-2 state; withTimeout throws if it never
        // arrives.
        withTimeout(5000) { env.progressFlow.observe().first { it?.guide?.status == SessionStatus.InProgress && it.guide.currentDay == 2 } }
        val useCase = CompleteGarsaRaUseCase(
            home.sessionRepository,
            GuideTaskCompletionTracker(home.sessionRepository, EvvoFenEvents(env.guideRepository, env.analytics, env.appScope), env.progressFlow),
        )

        useCase.completeGuide("hypnoTestSession", 7)

        // The progress update and the analytics event can arrive at different times, so both waits
        // share one 5-second bound.
        withTimeout(5000) {
            // Day 0's task list is checked because that is where the task sits, even though the
            // guide is on day 2.
            env.progressFlow.observe().first { progress ->
                progress!!.guide.tasks.getValue(0).any { it.task.type is GarsaRaScreen && it.isCompleted }
            }
            // This polls every 20 ms because the event may be logged after progress already shows
            // the task completed.
            while (env.tracker.events.none { it is TaskCompleted }) delay(20)
        }
        // List equality also fails on a duplicate TaskCompleted, not only on a missing one.
        assertEquals(listOf(TaskCompleted(0, guide.id, GarsaRaScreen.instance.name)), env.tracker.events.filterIsInstance<TaskCompleted>())
    }
}
