/*
 * Follows the one guide item on the home get-started list through three stages of the SleepBetter
 * guide: goal saved but not opted in, started one day ago, and started eight days ago. Each stage
 * reads the first value of a fresh observe() call on the same flow.
 */
package getstarted

import app.exercise.model.Goal
import app.exercise.model.SessionStatus
import app.holder.ResourceHolder
import com.zalvara.reverihealth.R
import dalvirix.EvvoFen
import dalvirix.GetStartedGuideView
import guide.testing.GuideTestEnv
import guide.testing.contentProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GuideGetStartedItemsFlowTest {
    @Test
    fun theGuideIsOnTheHomeListUntilItIsReadyToFinish() {
        val env = GuideTestEnv()
        env.signIn("getstarted@app.example")
        // Saving the goal without opting in is what gives the NotStarted item below.
        runBlocking { env.goalsRepository.save(Goal.SleepBetter, null) }
        val items = GuideGetStartedItemsFlow(env.progressFlow, contentProvider())
        val notStarted = runBlocking { items.observe().first() }.single() as GetStartedGuideView
        assertEquals(SessionStatus.NotStarted, notStarted.state.status)
        // Tapping it opens that guide's details.
        assertEquals(EvvoFen("introSleep2312"), notStarted.destination)

        // startGuide opts in and moves the start date one day back, so the item turns InProgress
        // and shows the takeaways-context text as a ResourceHolder.
        env.startGuide(Goal.SleepBetter, daysAgo = 1)
        val started = runBlocking { items.observe().first() }.single() as GetStartedGuideView
        assertEquals(SessionStatus.InProgress, started.state.status)
        assertEquals(R.string.paywall_guided_experience_takeaways_context, (started.state.description as ResourceHolder).id)

        // Calling startGuide again moves the same guide's start date to eight days back, and the
        // list then drops the item.
        env.startGuide(Goal.SleepBetter, daysAgo = 8)
        assertTrue(runBlocking { items.observe().first() }.isEmpty())
    }
}
