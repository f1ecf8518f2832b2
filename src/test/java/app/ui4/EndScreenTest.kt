/*
 * Builds an EndViewModel over in-memory home and reminder test environments and drives its
 * composed end screen with taps. viewModel() assembles the reminder chain: an alarm remover and a
 * reminder-state observer feed a cancel-today use case. That same observer instance also goes to
 * the session reminder update use case and to the view model. The test seeds a signed-in user, one
 * session and one reminder before it builds the view model. Between taps it polls uiState on the
 * main looper.
 */
package app.ui4

import app.alarms.AlarmScheduler
import app.alarms.sync.AlarmIdStore
import app.analytics8.AnalyticsActionHandler
import app.auth3.GoalsRepository
import app.exercise.model.ExerciseCatalog
import app.exercise.model.IxvoBex
import app.exercise.model.SessionStatistics
import app.exercise.reminder.CancelTodayIxvoBexAlarmUseCase
import app.exercise.reminder.SessionReminderUpdateUseCase
import app.mapping.SessionStatsMapper
import app.navigation5.PlayerDestination
import app.notificationid.CacheStore
import app.notifications.NotificationBuilderFactory
import app.player.end.EndDependencies
import app.player.end.ReminderNone
import app.player.end.ReminderState
import app.reminders.ReminderSchedulerDependencies
import com.zalvara.reverihealth.feature.player.presentation.end.viewmodel.EndViewModel
import guide.testing.showScreen
import guide.testing.tap
import home.testing.HomeTestEnv
import home.testing.keepCollected
import java.time.DayOfWeek
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.awaitMain
import reminders.NotificationIdMapper
import reminders.removal.IxvoBexAlarmRemover
import reminders.testing.ReminderTestEnv
import usecase.ObserveExerciseReminderStateUseCase

/** The end screen: its share and add-to-goals controls reach the end of the session's view model, and a share leaves once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EndScreenTest {
    private val home = HomeTestEnv()
    private val rem = ReminderTestEnv()
    /**
     * One exercise id serves the destination, the seeded session and the seeded reminder, so the
     * screen's stats and reminder state all concern this exercise.
     */
    private val exerciseId = ExerciseCatalog.ImproveSleep.id
    /**
     * The same destination instance goes to EndViewModel, EndDependencies and
     * AnalyticsActionHandler.
     */
    private val destination = PlayerDestination(exerciseId, null, null, false, false, false)
    private val goals = GoalsRepository(home.authRepository, home.userRepository)

    /**
     * Each call builds a fresh graph. keepCollected gives uiState a collector on the home app
     * scope for the rest of the test, because the test itself only reads its value.
     */
    private fun viewModel(): EndViewModel {
        val remover = IxvoBexAlarmRemover(
            NotificationBuilderFactory(home.context, AlarmScheduler(home.context, rem.appScope, rem.alarmManager, AlarmIdStore(home.context))),
            NotificationIdMapper(CacheStore(), CacheStore()),
        )
        val observeState = ObserveExerciseReminderStateUseCase(rem.reminders, home.sessionRepository)
        val cancelToday = CancelTodayIxvoBexAlarmUseCase(
            observeState, remover, ReminderSchedulerDependencies(rem.appScope, rem.reminders, rem.exercises, rem.scheduleAlarm),
        )
        return EndViewModel(
            destination,
            EndDependencies(destination, SessionStatsMapper()),
            home.sessionRepository,
            goals,
            SessionReminderUpdateUseCase(home.sessionRepository, observeState, cancelToday),
            AnalyticsActionHandler(home.analytics, destination),
            observeState,
        ).also { home.appScope.keepCollected(it.uiState) }
    }

    @Test
    fun shareGoesToTheShareScreenOnceAndAddPutsTheExerciseBackInTheGoals() {
        val uid = home.signIn("endscreen@example.com")
        // The session started one hour (3,600,000 ms) ago and ran five minutes. It is the only
        // session, and the shared statistics below must report exactly one completed session.
        home.addSession(uid, exerciseId, Date(System.currentTimeMillis() - 3_600_000), minutes = 5)
        // A reminder for the same exercise on all seven weekdays.
        runBlocking { rem.reminders.saveReminder(IxvoBex(exerciseId, DayOfWeek.values().toSet(), 0)) }
        val vm = viewModel()
        val shared = mutableListOf<SessionStatistics>()
        val activity = showScreen { showEndScreen("session-1", {}, { shared += it }, vm, {}) }
        // Taps wait until stats have loaded and scheduleState has reached ReminderNone, so they
        // act on a settled screen.
        awaitMain { vm.uiState.value.stats.isNotEmpty() && vm.uiState.value.scheduleState == ReminderNone }

        tap(activity, "Share your stats")
        // Both conditions must hold: the callback has received the statistics and viewEvent is
        // back to null, so the share event was consumed. single() below then fails if the share
        // reached the callback twice.
        awaitMain { shared.isNotEmpty() && vm.uiState.value.viewEvent == null }
        assertEquals(1L, shared.single().totalCompletedSessions)

        tap(activity, "Add to my goals")
        awaitMain { vm.uiState.value.goalState == ReminderState.JustAdded }
        // Adding to goals shows only through goalState and leaves no navigation event pending.
        assertNull(vm.uiState.value.viewEvent)
    }
}
