/*
 * Robolectric tests of home and its tabs, run for a user that signInWithGoal has signed in with
 * the sleep goal and the exercise catalogue written. Each test starts MainActivity either on its
 * start route or through open(route), a navigation deep link, then clicks shown texts and waits
 * with awaitShownRoute for the route it expects. Checks read the drawn window for the badge
 * colour, the component's repositories for stored flags, and the application's started intents for
 * sharing. The preference stores live once per process, so tests reset the entries they depend on
 * before launching.
 */
package com.zalvara.reverihealth.presentation.jobs

import android.app.Activity
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.toArgb
import android.content.Intent
import android.net.Uri
import app.auth3.GoalsRepository
import app.exercise.model.Goal
import com.zalvara.reverihealth.StartLauncher
import com.zalvara.reverihealth.presentation.StartTestApplication
import androidx.datastore.preferences.core.edit
import app.alarms.sync.PermissionsPreferences
import app.alarms.sync.WhatsNewStore
import app.alarms.sync.removeActivityTabVisited
import exercises.testing.writeCatalog
import home.testing.HomeTestEnv
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Home and the main tabs (issue 9), each from MainActivity for a signed-in user with a goal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class HomeJobsTest {
    private val env = HomeTestEnv()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use casts the current test's Robolectric application to
     * StartTestApplication and reads its component.
     */
    private val component get() = (app as StartTestApplication).component

    @After
    fun closeActivities() = StartLauncher.closeActivities()

    /** Signs a user with a goal in, with the exercise catalogue on the device; gives the uid. */
    private fun signInWithGoal(email: String): String {
        writeCatalog(app)
        val uid = env.signIn(email)
        // A blocking save, so the goal is stored before the test launches MainActivity.
        runBlocking { GoalsRepository(env.authRepository, env.userRepository).save(Goal.SleepBetter, null) }
        return uid
    }

    /** Opens the app on [route] through the host's own link. */
    private fun open(route: String): Activity {
        val activity = StartLauncher.startMainActivity(Intent(Intent.ACTION_VIEW, Uri.parse("android-app://androidx.navigation/$route")))
        StartLauncher.idle(Duration.ofSeconds(3))
        return activity
    }

    /** Whether the navigation bar shows a badge: its dot, drawn in the error colour (BadgeIndicator), at the window's foot. */
    private fun badgeShown(activity: Activity): Boolean {
        val view = activity.window.decorView
        // Sized to the laid-out decor view; a window not yet measured has a width or height of 0,
        // which createBitmap rejects.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val error = lightColorScheme().error.toArgb()
        // Scans only the bottom fifth of rows: for a 1000 px tall window, rows 800 to 999. A pixel
        // counts only if it equals the light scheme's error colour exactly.
        return (view.height * 4 / 5 until view.height).any { y -> (0 until view.width).any { x -> bitmap.getPixel(x, y) == error } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the badge is found by its colour in the drawn window
    fun theTabsOpenTheirScreensAndTheActivityBadgeHidesOnceVisited() {
        signInWithGoal("tabs@example.com")
        // The app's preference stores are one per process: forget an earlier test's visit to the tab.
        runBlocking { component.activityBadgeStore.removeActivityTabVisited() }
        val activity = StartLauncher.launchMainActivity()
        // awaitShownRoute returns the route it ended on, so a failure shows the route actually
        // reached after up to 20 s.
        assertEquals("home_route", awaitShownRoute(activity, "home_route"))
        // The badge is expected while the Activity tab is unvisited, and expected gone once the
        // tab has been opened below.
        assertTrue(badgeShown(activity))
        StartLauncher.click(activity, "Science", Duration.ofSeconds(2))
        assertEquals("science_route", awaitShownRoute(activity, "science_route"))
        StartLauncher.click(activity, "Activity", Duration.ofSeconds(2))
        assertEquals("activity_route", awaitShownRoute(activity, "activity_route"))
        assertFalse(badgeShown(activity))
    }

    @Test
    fun homesAllExercisesOpensTheCollection() {
        signInWithGoal("home-feed@example.com")
        val activity = StartLauncher.launchMainActivity()
        StartLauncher.click(activity, "All exercises", Duration.ofSeconds(2))
        assertEquals("exercises_collection/{sectionId}", awaitShownRoute(activity, "exercises_collection/{sectionId}"))
    }

    @Test
    fun unseenWhatsNewOpensOverHomeAndIsMarkedShownAtItsLastPage() {
        signInWithGoal("whats-new@example.com")
        val repository = component.whatsNewRepositoryProvider.get()
        // The app's preference stores are one per process: forget an earlier test's "shown".
        runBlocking { WhatsNewStore(app).dataStore.edit { it.remove(WhatsNewStore.shownVersionKey) } }
        // Precondition: with the shown version removed, the news count as unseen before
        // MainActivity starts.
        assertTrue(runBlocking { repository.observeWhatsNew().first() })
        // Unseen news open their sheet over home by themselves.
        val activity = StartLauncher.launchMainActivity()
        StartLauncher.idle(Duration.ofSeconds(1))
        assertTrue("Next" in textsAnywhere(activity))
        var pages = 0
        // Clicks Next at most 10 times: pages is only compared and incremented while Next is
        // shown, so a sheet that never reaches its last page ends the loop instead of hanging.
        while ("Next" in textsAnywhere(activity) && pages++ < 10) {
            clickAnywhere(activity, "Next")
            StartLauncher.idle(Duration.ofSeconds(1))
        }
        assertTrue("Done" in textsAnywhere(activity))
        // The news already count as seen once the last page shows, before Done is clicked.
        assertFalse(runBlocking { repository.observeWhatsNew().first() })
        clickAnywhere(activity, "Done")
        StartLauncher.idle(Duration.ofSeconds(1))
        assertFalse("Done" in textsAnywhere(activity))
    }

    @Test
    fun theNotificationPromptShowsWhileNotificationsAreOffAndNotNowPutsItOff() {
        signInWithGoal("prompt@example.com")
        // Marks the news shown first, so that their sheet does not open over home as it does in
        // the test above.
        runBlocking { component.whatsNewRepositoryProvider.get().markAsShown() }
        // An earlier test's "Not now" is kept in the one store of the process.
        runBlocking { PermissionsPreferences(app).dataStore.edit { it.clear() } }
        // Turns notifications off through Robolectric's shadow of the NotificationManager, the
        // state this test expects the prompt to appear in.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val activity = StartLauncher.launchMainActivity()
        StartLauncher.idle(Duration.ofSeconds(1))
        assertTrue("Turn on notifications" in textsAnywhere(activity))
        clickAnywhere(activity, "Not now")
        StartLauncher.idle(Duration.ofSeconds(1))
        assertFalse(runBlocking { component.permissionsRepositoryProvider.get().permissionsState.first() })
        assertFalse("Turn on notifications" in textsAnywhere(activity))
    }

    @Test
    fun scienceTakeTheTestOpensTheTestsInstructions() {
        signInWithGoal("science@example.com")
        val activity = open("science_route")
        StartLauncher.click(activity, "Take the test", Duration.ofSeconds(2))
        assertEquals("hypno_instructions/start/{exerciseId}", awaitShownRoute(activity, "hypno_instructions/start/{exerciseId}"))
    }

    @Test
    fun activityShareOpensTheStatsToShare() {
        val uid = signInWithGoal("activity-tab@example.com")
        // One 20-minute session an hour back (3_600_000 ms), which the tab is expected to show as
        // 1 session and the share screen as 20 minutes.
        env.addSession(uid, "improveSleep", Date(System.currentTimeMillis() - 3_600_000), minutes = 20)
        val activity = open("activity_route")
        assertTrue("1 Sessions completed" in StartLauncher.shownTexts(activity))
        StartLauncher.click(activity, "Share", Duration.ofSeconds(2))
        assertEquals("share_stats", awaitShownRoute(activity, "share_stats"))
        assertTrue("20 Minutes of self-hypnosis" in StartLauncher.shownTexts(activity))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the stats image is drawn into a real bitmap
    fun shareStatsSharesTheImage() {
        signInWithGoal("share@example.com")
        val activity = open("share_stats?totalCompletedSessions=3&totalSelfHypnosisDays=2&totalSelfHypnosisSeconds=1800")
        StartLauncher.click(activity, "Share", Duration.ofSeconds(2))
        // The share is started through the application: the chooser intent wraps the send intent
        // in EXTRA_INTENT, and that intent's EXTRA_STREAM holds the image's content URI.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        val image = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", image.scheme)
        assertEquals("com.zalvara.reverihealth", image.authority)
        // The image must also exist as a non-empty file under share_stats in the cache directory.
        assertTrue(java.io.File(app.cacheDir, "share_stats/solora_stats.png").length() > 0)
        assertTrue(synchronized(com.fullstory.FS) { com.fullstory.FS.events.any { it.name == "tapped_share_stats" } })
    }
}
