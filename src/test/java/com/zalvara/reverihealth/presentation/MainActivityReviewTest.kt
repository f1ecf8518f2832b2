package com.zalvara.reverihealth.presentation

import com.google.android.play.core.review.testing.FakeReviewManager
import com.zalvara.reverihealth.StartLauncher
import home.testing.HomeTestEnv
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import review.request.ReviewRequestManager

/** A review request that ReviewRequestManager decides on is launched over the started MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class MainActivityReviewTest {
    private val env = HomeTestEnv()

    @After
    fun closeActivities() = StartLauncher.closeActivities()

    @Test
    fun aReviewRequestIsLaunchedAndRecorded() {
        val uid = env.signIn("review@example.com")
        val activity = StartLauncher.startMainActivity()
        StartLauncher.idle(Duration.ofSeconds(3))
        val requests = activity.launchHelper
        // The Play library's own test double, which hands out a review that launches at once.
        activity.launchHelper = ReviewRequestManager(env.appScope, env.userRepository, FakeReviewManager(activity), env.authRepository, env.sessionRepository)

        runBlocking { requests.channel.emit(Unit) }
        StartLauncher.idle(Duration.ofSeconds(2))

        // requestReview records the date once the review flow was launched.
        assertNotNull(runBlocking { env.userRepository.fetchLastPlayStoreReviewRequestInfo(uid) }?.requestedAt)
    }
}
