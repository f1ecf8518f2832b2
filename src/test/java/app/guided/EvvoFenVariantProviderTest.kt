/*
 * Checks which user properties EvvoFenVariantProvider reports as the user's state changes: first
 * with nobody signed in, then for a member with a renewing trial, then after a goal is saved.
 * PropertyRecorder receives each result through the AnalyticsDispatcher, and awaitProperty polls
 * its map until the expected value shows up or five seconds pass.
 */
package app.guided

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsListener
import app.analytics.events.EventName
import app.analytics.events.ResultCallback
import app.auth3.GoalsRepository
import app.auth3.SessionRepository
import app.exercise.model.Goal
import app.remoteconfig.RemoteConfigProvider
import io.evvetia.androidsdk.Evvetia
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payments.testing.SubscriptionTestEnv
import payments.testing.permission

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EvvoFenVariantProviderTest {
    /** The last value set for each user property. */
    private class PropertyRecorder : AnalyticsListener, ResultCallback {
        /**
         * A concurrent map is used because callbacks may write to it while awaitProperty reads it
         * on the test thread.
         */
        val values = ConcurrentHashMap<String, Any>()
        override fun onEvent(event: AnalyticsEvent) {}
        override fun onEventBlocked(event: AnalyticsEvent) {}
        override fun onResult(name: EventName, params: Any?) {
            // ConcurrentHashMap rejects null values, so a null result is stored as the string
            // "null".
            values[name.name] = params ?: "null"
        }
    }

    private val env = SubscriptionTestEnv()
    private val properties = PropertyRecorder()

    @After
    fun tearDown() {
        Evvetia.setPermissionsForTest(emptyList())
    }

    /**
     * Polls every 20 ms for up to 5 s; the final assert uses the name as its message, so a timeout
     * shows which property failed and the value it last had.
     */
    private fun awaitProperty(name: String, value: Any) {
        val end = System.currentTimeMillis() + 5_000
        while (properties.values[name] != value && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(name, value, properties.values[name])
    }

    @Test
    fun membershipAndGoalFollowTheUserFromStartUpOn() = runBlocking {
        val goals = GoalsRepository(env.authRepository, env.userRepository)
        EvvoFenVariantProvider(
            AnalyticsDispatcher(setOf(properties)),
            env.subscriptionRepository,
            SessionRepository(env.authRepository, app.session.SessionRepository(env.firestoreDataSource), RemoteConfigProvider(env.remoteConfigRepository)),
            goals,
            env.appScope,
        ).initialize(RuntimeEnvironment.getApplication())
        // Right after initialize, with nobody signed in, trialStart is expected to be false.
        awaitProperty("trialStart", false)

        env.signIn("member@app.example")
        Evvetia.setPermissionsForTest(listOf(permission("premium_yearly", trial = true)))
        // The permission is set before the fetch, so the fetched subscription includes the yearly
        // trial.
        env.subscriptionRepository.fetchUserSubscription(env.authRepository.currentUser())

        // IsMember is sent under the name "trialStart"; the trial renews, so it is not a cancelled one.
        awaitProperty("trialStart", true)
        awaitProperty("onTrialCancelledPeriod", false)

        goals.save(Goal.SleepBetter, null)
        // The goal is reported under its enum name.
        awaitProperty("goal", "SleepBetter")
    }
}
