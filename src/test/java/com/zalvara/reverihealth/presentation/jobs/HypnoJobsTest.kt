package com.zalvara.reverihealth.presentation.jobs

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.auth3.GoalsRepository
import app.exercise.data.AppColors
import app.exercise2.StorageLocation
import app.exercise.model.Goal
import com.zalvara.core.player.service.PlayerService
import com.zalvara.reverihealth.StartLauncher
import com.zalvara.reverihealth.presentation.MainActivity
import com.zalvara.reverihealth.presentation.StartTestApplication
import exercises.testing.metadataJson
import exercises.testing.writeCatalog
import home.testing.HomeTestEnv
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Opens MainActivity on a job's route through the host's own link, for a signed-in user (with a goal
 * unless [goal] is null), with the exercise catalogue on the device (the app reads its moments and
 * practices to show guide progress).
 */
internal fun HomeTestEnv.openJob(route: String, email: String = "jobs@example.com", goal: Goal? = Goal.SleepBetter, settle: Duration = Duration.ofSeconds(3)): MainActivity {
    writeCatalog(context)
    signIn(email)
    goal?.let { runBlocking { GoalsRepository(authRepository, userRepository).save(it, null) } }
    val activity = StartLauncher.startMainActivity(Intent(Intent.ACTION_VIEW, Uri.parse("android-app://androidx.navigation/$route")))
    StartLauncher.idle(settle)
    // Under load the first frames come late (idle counts wall time): wait for the screen's texts.
    waitFor { StartLauncher.shownTexts(activity).isNotEmpty() }
    return activity
}

/** Idles until [done] holds, at most [limit] of wall time. */
internal fun waitFor(limit: Duration = Duration.ofSeconds(20), done: () -> Boolean) {
    val end = System.nanoTime() + limit.toNanos()
    while (!done() && System.nanoTime() < end) StartLauncher.idle(Duration.ofMillis(300))
}

/** Clicks [text] on [activity]'s screen and gives the route shown then. */
internal fun clickAndRoute(activity: MainActivity, text: String, settle: Duration = Duration.ofSeconds(1)): String? {
    val before = StartLauncher.shownRoute(activity)
    StartLauncher.click(activity, text, settle)
    waitFor(Duration.ofSeconds(10)) { StartLauncher.shownRoute(activity) != before }
    return StartLauncher.shownRoute(activity)
}

/**
 * What the player's screens need of the device in a test: a PlayerService of this test for the app's
 * player connections (Robolectric binds none by itself), and WorkManager (the app's downloads).
 * Returns the service, to destroy after the test (its session's id is unique per process). Started
 * once MainActivity shows (started before it, a JVM's first MainActivity stayed blank).
 */
internal fun startPlayerService(withWorkManager: Boolean = true): PlayerService {
    val app = RuntimeEnvironment.getApplication()
    if (withWorkManager) {
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().build())
    }
    val name = ComponentName(app.packageName, PlayerService::class.java.name)
    val service = Robolectric.buildService(PlayerService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(Intent("androidx.media3.session.MediaSessionService").setComponent(name)))
    return service
}

/** Puts exercise [id]'s metadata on the device and in the Storage stand-in's bucket, so that the exercise can be read. */
internal fun putExercise(id: String) {
    val storage = Files.createTempDirectory("jobs-storage").toFile()
    System.setProperty("firebase.storage.dir", storage.path)
    listOf(File(storage, "exercises-test/exercises/v2/$id/exerciseMetadata.json"),
        File(RuntimeEnvironment.getApplication().filesDir, AppColors.exercisePath(StorageLocation.Downloads, id))).forEach {
        it.parentFile!!.mkdirs()
        it.writeText(metadataJson(id))
    }
}

/** The hypnotizability test's jobs, each from MainActivity on its route: one action and its result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class HypnoJobsTest {
    private val env = HomeTestEnv()
    private var playerService: PlayerService? = null

    @After
    fun closeActivities() {
        StartLauncher.closeActivities()
        playerService?.onDestroy()
        System.clearProperty("firebase.storage.dir")
    }

    private val args = "isInvite=false&isOnboarding=false&isGetStarted=false"

    @Test
    fun startInstructionsPlayOpensThePlayer() {
        putExercise("hypnotizabilityTest")
        val activity = env.openJob("hypno_instructions/start/hypnotizabilityTest?$args")
        playerService = startPlayerService()
        assertEquals("player/{exerciseId}", clickAndRoute(activity, "Play"))
    }

    @Test
    fun eyeInstructionsBeginAfterTheAnimationLeadsToTheArm() {
        val activity = env.openJob("hypno_instructions/eye/hypnotizabilityTest?$args")
        waitFor { "Begin" in StartLauncher.shownTexts(activity) }
        assertEquals("hypno_instructions/arm/{exerciseId}", clickAndRoute(activity, "Begin"))
    }

    @Test
    fun armInstructionsBeginAfterTheAnimationOpensThePlayer() {
        putExercise("hypnotizabilityTest")
        val activity = env.openJob("hypno_instructions/arm/hypnotizabilityTest?$args")
        playerService = startPlayerService()
        waitFor { BEGIN_ARM in StartLauncher.shownTexts(activity) }
        assertEquals("player/{exerciseId}", clickAndRoute(activity, BEGIN_ARM))
    }

    @Test
    fun outroContinueShowsTheResult() {
        playerService = startPlayerService(withWorkManager = false)
        val activity = env.openJob("hypno_test/outro?score=8.0&isInvite=false&isOnboarding=false")
        assertEquals("hypno_test/result", clickAndRoute(activity, "Continue"))
    }

    @Test
    fun resultShowsTheScoresLevelAndSharesIt() {
        val activity = env.openJob("hypno_test/result?score=9.0&isInvite=false&isOnboarding=false")
        assertTrue(StartLauncher.shownTexts(activity).toString(), StartLauncher.shownTexts(activity).any { it.contains("High", ignoreCase = true) })
        assertEquals("share_hypno_test_result", clickAndRoute(activity, "Share my result"))
    }

    @Test
    fun brainStyleShareWithFriendsOpensTheShareScreen() {
        val activity = env.openJob("hypno_test/result/brain_style?score=7.5")
        assertEquals("share_hypno_test_result", clickAndRoute(activity, "Share with friends"))
    }

    @Test
    fun shareResultSendsTheTextWithItsLink() {
        val activity = env.openJob("share_hypno_test_result?score=2.0")
        StartLauncher.click(activity, "Share")
        waitFor() { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: chooser
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).orEmpty(), send.getStringExtra(Intent.EXTRA_TEXT).orEmpty().contains("http"))
        assertTrue(synchronized(com.fullstory.FS) { com.fullstory.FS.events.any { it.name == "tap_share" && it.properties?.get("origin") == "hypnotizability_test_result_share" } })
    }

    @Test
    fun onboardingShareTestNextOpensTheLoginWithAWayBack() {
        val activity = env.openJob("onboarding_share_test_route")
        assertEquals("login_share_hypno_test_route", clickAndRoute(activity, "Next"))
        assertEquals("onboarding_share_test_route", clickAndRoute(activity, "Back"))
    }

    private companion object {
        const val BEGIN_ARM = "All done? Let's begin."
    }
}
