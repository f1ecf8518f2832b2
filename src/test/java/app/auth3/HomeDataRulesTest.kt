/*
 * Checks one store or repository at a time against HomeTestEnv's context, analytics, Firestore and
 * auth. It covers when the notification prompt is due, which sessions a date range returns, and
 * the account creation time written by the launch sync. It also covers when what's new and the
 * activity badge show, and how scores and exercise ids map to their kinds.
 */
package app.auth3

import androidx.datastore.preferences.core.edit
import app.alarms.sync.PermissionsPreferences
import app.alarms.sync.SessionsCompletedStore2
import app.alarms.sync.WhatsNewStore
import app.alarms.sync.observeActivityTabBadgeVisible
import app.alarms.sync.removeActivityTabVisited
import app.alarms.sync.setLastRequestTimestamp
import app.analytics.permissions.PermissionsRepositoryAnalyticsObserver
import app.config2.AppBuildConfig
import app.exercise2.ExerciseType
import app.garsara.state.HypnoWidgetResult
import com.google.firebase.Timestamp
import home.testing.HomeTestEnv
import home.testing.newDataStore
import java.time.LocalDateTime
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules the home, science and activity tabs rest on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeDataRulesTest {
    private val env = HomeTestEnv()

    @Test
    fun theNotificationPromptIsDueOnlyWhenNotificationsAreOffAndItWasNotPutOffThisWeek() = runBlocking {
        val preferences = PermissionsPreferences(env.context)
        val repository = PermissionsRepository(preferences, PermissionsRepositoryAnalyticsObserver(env.analytics))
        // While the push permission is not marked as refused, the prompt is not due.
        assertFalse(repository.permissionsState.first())
        repository.isPushPermissionGranted.value = false
        // A prompt last put off 8 days ago is due again; one put off 6 days ago, below, is not, so
        // the wait ends somewhere between those two.
        preferences.saveLastPromptTime(LocalDateTime.now().minusDays(8))
        assertTrue(repository.permissionsState.first())
        // Recording the prompt now starts a new wait.
        repository.saveLastPromptTime()
        assertFalse(repository.permissionsState.first())
        preferences.saveLastPromptTime(LocalDateTime.now().minusDays(6))
        assertFalse(repository.permissionsState.first())
    }

    @Test
    fun sessionReadsKeepCompletedSessionsInRangeAndGiveNothingSignedOut() = runBlocking {
        // Signed out, both reads give nothing rather than failing.
        assertTrue(env.sessionRepository.fetchSessionsBetween(Date(0), Date()).isEmpty())
        assertNull(env.sessionRepository.fetchPostAssessment())
        val uid = env.signIn("rules-sessions@example.com")
        env.addSession(uid, "relieveStress", Date(5_000_000))
        env.addSession(uid, "improveSleep", Date(6_000_000), completed = false)
        env.addSession(uid, "eatWell", Date(9_000_000))
        // The sessions sit at 5,000, 6,000 and 9,000 seconds after the epoch. The range from 4,000
        // to 8,000 seconds holds the first two, and the second is not completed, so only
        // relieveStress is returned.
        assertEquals(listOf("relieveStress"), env.sessionRepository.fetchSessionsBetween(Date(4_000_000), Date(8_000_000)).map { it.exercise.id })
        assertNull(env.sessionRepository.fetchPostAssessment())
    }

    @Test
    fun theLaunchSyncStoresWhenTheAccountWasCreated() = runBlocking {
        val uid = env.signIn("rules-created@example.com")
        // The pause and the second sign-in put the latest sign-in after the account's creation, so
        // the expected value is specifically the creation time.
        Thread.sleep(5)
        env.signIn("rules-created@example.com")
        val user = env.firestore.collection("users").document(uid)
        // Deleting the user document makes the sync write docCreatedAt afresh rather than find it
        // already there.
        user.delete().await()
        env.authRepository.syncUserFieldsOnLaunch()
        assertEquals(Timestamp(Date(env.auth.currentUser!!.metadata!!.creationTimestamp)), user.get().await().get("docCreatedAt"))
    }

    @Test
    fun whatsNewIsShownOncePerVersionAndNotOnAFirstRun() = runBlocking {
        val store = WhatsNewStore(env.context)
        // Clearing the store makes the first repository see a first run.
        store.dataStore.edit { it.clear() }
        val firstRun = WhatsNewRepository(AppBuildConfig(versionName = "rules-1"), store)
        firstRun.refreshWhatsNew()
        // A first run shows nothing. A later build with a new versionName does, until markAsShown.
        assertFalse(firstRun.observeWhatsNew().first())
        val update = WhatsNewRepository(AppBuildConfig(versionName = "rules-2"), store)
        update.refreshWhatsNew()
        assertTrue(update.observeWhatsNew().first())
        update.markAsShown()
        assertFalse(update.observeWhatsNew().first())
    }

    @Test
    fun theActivityBadgeHidesOnAVisitAndShowsAgainWhenCleared() = runBlocking {
        val store = SessionsCompletedStore2(newDataStore())
        // A fresh store shows the badge. setLastRequestTimestamp marks a visit and hides it, and
        // removeActivityTabVisited brings it back.
        assertTrue(store.observeActivityTabBadgeVisible().first())
        store.setLastRequestTimestamp()
        assertFalse(store.observeActivityTabBadgeVisible().first())
        store.removeActivityTabVisited()
        assertTrue(store.observeActivityTabBadgeVisible().first())
    }

    @Test
    fun scoresAndIdsMapToTheirKinds() {
        // 4.0 is the lowest MEDIUM score, 3.9 falls to LOW, and 7.0 is HIGH.
        assertEquals(HypnoWidgetResult.LOW, HypnoWidgetResult.forScore(3.9))
        assertEquals(HypnoWidgetResult.MEDIUM, HypnoWidgetResult.forScore(4.0))
        assertEquals(HypnoWidgetResult.HIGH, HypnoWidgetResult.forScore(7.0))
        // An id starting with moment_ parses as Moment; cyclicSighing, without that prefix, parses
        // as Practice.
        assertEquals(ExerciseType.Moment, ExerciseType.parse("moment_breatheBetter"))
        assertEquals(ExerciseType.Practice, ExerciseType.parse("cyclicSighing"))
    }
}
