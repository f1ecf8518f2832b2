/*
 * Checks how tips are recorded on a guide. A tip id prefixed with the started guide's id is stored
 * once even if reported twice, an id for another guide is ignored, and once seven tips are stored
 * a completed "tips" task appears for day index 1. A guide that has not started stores nothing.
 * Results are read both from the progress flow and from the guide document written for the
 * signed-in user.
 */
package tipcompletion

import app.analytics.events.CompleteGuideTip
import app.exercise.model.Goal
import app.exercise.model.SessionStatus
import guide.testing.GuideTestEnv
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompleteGuideTipUseCaseTest {
    @Test
    fun aReadTipIsStoredOnceAndTheLastOneCompletesTheTipsTask() = runBlocking {
        val env = GuideTestEnv()
        val uid = env.signIn("tips-reader@app.example")
        val guide = env.startGuide(Goal.QuitAHabitVaping)
        withTimeout(5000) { env.progressFlow.observe().first { it?.guide?.status == SessionStatus.InProgress } }
        val useCase = CompleteGuideTipUseCase(env.progressFlow, env.appScope, env.analytics, env.guideRepository)

        // The repeated id is stored and tracked only once; the third id names a different guide
        // and leaves this one untouched.
        useCase("${guide.id}_tip1")
        useCase("${guide.id}_tip1")
        useCase("someOtherGuide_tip1")
        assertEquals(listOf("${guide.id}_tip1"), env.guideDocument(guide, uid)!!["completedTips"])
        assertEquals(1, env.tracker.events.count { it is CompleteGuideTip })

        // Tips 2 to 7 bring the total to seven. Each wait for the stored count to equal the index
        // makes sure progress has caught up before the next tip is sent.
        for (index in 2..7) {
            useCase("${guide.id}_tip$index")
            withTimeout(5000) { env.progressFlow.observe().first { it!!.guide.completedTips.size == index } }
        }
        val tasks = env.guideDocument(guide, uid)!!["completedTasks"] as List<*>
        // The day index comes back from the document as a Long, so it is compared with 1L.
        assertTrue(tasks.any { (it as Map<*, *>)["type"] == "tips" && it["dayIndex"] == 1L })
    }

    @Test
    fun aGuideThatHasNotStartedTakesNoTips() = runBlocking {
        val env = GuideTestEnv()
        val uid = env.signIn("not-started@app.example")
        // Saving a goal without starting its guide leaves the guide's status as NotStarted.
        runBlocking { env.goalsRepository.save(Goal.SleepBetter, null) }
        withTimeout(5000) { env.progressFlow.observe().first { it?.guide?.status == SessionStatus.NotStarted } }

        CompleteGuideTipUseCase(env.progressFlow, env.appScope, env.analytics, env.guideRepository)("introSleep2312_tip1")

        // No document is written at all for the unstarted guide.
        assertEquals(null, env.guideDocument(app.exercise.model.ExperienceGuide.IntroSleep2312, uid))
    }
}
