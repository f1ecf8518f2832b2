package com.zalvara.reverihealth.presentation.jobs

import android.content.ComponentName
import android.content.Intent
import androidx.hilt.work.HiltWorkerFactory
import androidx.media3.session.MediaSessionService
import androidx.work.Configuration
import androidx.work.WorkManager
import app.di.downloadExercisePackageWorkerFactoryProvider
import app.di.subscriptionRepositoryProvider
import kotlinx.coroutines.runBlocking
import com.google.common.collect.ImmutableMap
import com.zalvara.core.player.service.PlayerService
import com.zalvara.reverihealth.StartLauncher
import com.zalvara.reverihealth.presentation.StartTestApplication
import java.time.Duration
import app.exercise.model.Goal
import guide.testing.GuideTestEnv
import io.evvetia.androidsdk.Evvetia
import org.junit.After
import payments.testing.permission
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkInfo
import app.continuation2.ExercisePackagePaths
import com.zalvara.reverihealth.core.tasks.exercise.DownloadExercisePackageWorker
import org.robolectric.shadows.ShadowNetworkCapabilities
import kotlinx.coroutines.tasks.await
import androidx.datastore.preferences.core.edit
import app.alarms.sync.SessionsCompletedStore
import app.alarms.sync.defaultDataStore
import org.junit.Assert.assertEquals

/** Issue 11's jobs from MainActivity: the session and its steps, the intro to hypnosis, the player service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class PlayerJobsTest {
    private lateinit var service: ServiceController<PlayerService>

    /**
     * What the app's Application gives and the test one lacks: WorkManager with the app's worker
     * factory, and the player service bound as Android would bind it for a media controller.
     */
    @Before
    fun playerParts() {
        val app = RuntimeEnvironment.getApplication()
        // The app is started once first: built before the first start, the service leaves that start without a screen.
        StartLauncher.startMainActivity()
        StartLauncher.idle(Duration.ofMillis(500))
        val component = (app as StartTestApplication).component
        // A fresh WorkManager for this test's application: initialize() would keep one an earlier test made.
        androidx.work.impl.WorkManagerImpl.setDelegate(
            androidx.work.impl.WorkManagerImpl(
                app,
                Configuration.Builder().setWorkerFactory(
                    HiltWorkerFactory(
                        ImmutableMap.of("com.zalvara.reverihealth.core.tasks.exercise.DownloadExercisePackageWorker", component.downloadExercisePackageWorkerFactoryProvider),
                    ),
                ).build(),
            ),
        )
        val name = ComponentName(app, PlayerService::class.java)
        val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(name)
        service = Robolectric.buildService(PlayerService::class.java, bind).create()
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.get().onBind(bind))
    }

    @After
    fun close() {
        Evvetia.setPermissionsForTest(emptyList())
        StartLauncher.closeActivities()
        service.destroy()
    }

    /** The Storage stand-in serves the test's exercise package (src/test/resources/exercise-storage: a segment of audio, then the end). */
    private fun servePackage() =
        System.setProperty("firebase.storage.dir", java.io.File(javaClass.getResource("/exercise-storage")!!.toURI()).path)

    /**
     * Lets this test's downloads run out: one left waiting keeps WorkManager's network listener on this
     * test's device (cancelling does not let it go), and the next test's download would never start.
     */
    @After
    fun stopServing() {
        val downloads = { WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(DownloadExercisePackageWorker::class.java.name).get() }
        val end = System.nanoTime() + Duration.ofSeconds(5).toNanos()
        while (downloads().any { !it.state.isFinished } && System.nanoTime() < end) {
            networkUp()
            StartLauncher.idle(Duration.ofMillis(200))
        }
        System.clearProperty("firebase.storage.dir")
    }

    /** Opens the session, picks the option shown as [duration] (interactive: 5-10 min, not: 8 min) and its variant, and taps Next. */
    private fun startSession(email: String, duration: String): OpenedApp {
        servePackage()
        val app = OpenedApp(email).open("player/cyclicSighing?isInvite=false&isOnboarding=false&isGetStarted=false")
        app.tapLast(duration)
        app.tapLast(duration)
        app.tap("Next")
        // The download waits for a network: the device's connection is reported up until the work leaves the queue.
        val work = { WorkManager.getInstance(app.activity).getWorkInfosForUniqueWork(ExercisePackagePaths.downloadWorkerTag("cyclicSighing", "cyclicSighing-v1")).get() }
        app.await("the package download started") { networkUp(); work().none { it.state == WorkInfo.State.ENQUEUED } }
        return app
    }

    /** Tells WorkManager's network listeners that the device is online (Robolectric's network never calls them). */
    private fun networkUp() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork ?: return
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network); it.onCapabilitiesChanged(network, capabilities) }
    }

    /** The options step's Next on the interactive option asks for the microphone, downloads the package and reaches the player. */
    @Test
    fun optionsNextReachesThePlayer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val app = startSession("session-job@example.com", "5-10 min")
        // The player step, or the end that only its playing leads to (its segment can run out while the test waits).
        app.await("the player step") { StartLauncher.shownTexts(app.activity).let { "Next" !in it && ("Pause" in it || "Play" in it || "Session complete" in it) } }
    }

    /** The session plays through to its end step, whose "Add to my goals" puts the exercise back in the user's goals. */
    @Test
    fun theEndStepAddsTheExerciseToTheGoals() {
        val app = startSession("session-end-job@example.com", "8 min")
        app.tap("Add to my goals")
        app.awaitShown("Added to your goals")
    }

    /** The end step's reminder button, for an exercise with no reminder, opens that exercise's reminder screen. */
    @Test
    fun theEndStepsReminderButtonOpensTheExercisesReminderScreen() {
        val app = startSession("session-reminder-job@example.com", "8 min")
        app.tap("Schedule next session")
        app.awaitRoute("exercise_schedule_reminder/{exerciseId}")
    }

    /** A session played to its end is recorded, completed, in the user's sessions. */
    @Test
    fun aCompletedSessionIsRecorded() {
        val app = startSession("session-record-job@example.com", "8 min")
        app.awaitShown("Session complete")
        val sessions = { runBlocking { app.env.firestore.collection("users/${app.uid}/sessions").get().await() }.documents }
        app.await("a completed session") { sessions().any { it.get("completed") == true } }
        // One session: the player page does not start the scaffold's session a second time.
        assertEquals("cyclicSighing", (sessions().single().get("exercise") as Map<*, *>)["id"])
    }

    /** A member's Begin on an exercise goes through the entry gate (player_entry), which leads on to the session's instructions. */
    @Test
    fun aMembersBeginGoesThroughTheEntryGateToTheSession() {
        val app = OpenedApp("entry-job@example.com")
        // Only the test's own call makes the user a member: the billing stand-in set paid, and the app's fetch of it.
        Evvetia.setPermissionsForTest(listOf(permission("premium_yearly")))
        val component = (RuntimeEnvironment.getApplication() as StartTestApplication).component
        runBlocking { component.subscriptionRepositoryProvider.get().fetchUserSubscription(app.env.authRepository.currentUser()) }
        // The completed-sessions flag is kept in the one store of the process: forget an earlier test's session.
        runBlocking { RuntimeEnvironment.getApplication().defaultDataStore.edit { it.remove(SessionsCompletedStore.firstSessionCompletedKey) } }
        app.open("home/exercise_detail?exerciseId=improveSleep")
        app.tap("Begin")
        // A user with no completed session is shown the instructions first.
        app.awaitRoute("hypno_instructions/start/{exerciseId}")
    }

    /** The guide's first-day intro task plays its goal's intro; heard to its end, the task is done and the guide shows again. */
    @Test
    fun theGuidesIntroToHypnosisPlaysToItsEndAndCompletesItsTask() {
        val guideEnv = GuideTestEnv()
        val app = OpenedApp("intro-job@example.com")
        val guide = guideEnv.startGuide(Goal.SleepBetter, 0)
        Evvetia.setPermissionsForTest(listOf(permission("premium_yearly")))
        app.open("guide/home/member")
        app.tap("Intro · 5 min")
        val completed = { guideEnv.guideDocument(guide, app.uid)?.get("completedTasks") as List<*>? }
        app.await("the intro task done") { completed() != null }
        app.awaitRoute("guide/home/member")

        val player = service.get().player
        assertEquals("asset:///audio/introToHypnosis/sleep_better.mp3", player.currentMediaItem?.localConfiguration?.uri.toString())
        assertEquals("heard to its end, not stopped by an error", null, player.playerError)
        assertEquals(listOf("intro_to_hypnosis"), completed()!!.map { (it as Map<*, *>)["type"] })
    }
}
