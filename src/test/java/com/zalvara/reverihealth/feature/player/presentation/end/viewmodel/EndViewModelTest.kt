/*
 * Checks the end-of-session view model. A HomeTestEnv provides the user, sessions and goals, and a
 * ReminderTestEnv provides reminders and alarms. The helper builds the alarm remover, the reminder
 * state observer and the cancel-today use case by hand. It shares one
 * ObserveExerciseReminderStateUseCase among the cancel use case, the reminder update use case and
 * the view model. It also keeps uiState collected in the app scope, so the state the tests poll
 * keeps updating.
 */
package com.zalvara.reverihealth.feature.player.presentation.end.viewmodel

import app.alarms.AlarmScheduler
import app.alarms.sync.AlarmIdStore
import app.analytics8.AnalyticsActionHandler
import app.auth3.GoalsRepository
import app.exercise.model.ExerciseCatalog
import app.exercise.model.IxvoBex
import app.exercise.reminder.CancelTodayIxvoBexAlarmUseCase
import app.exercise.reminder.SessionReminderUpdateUseCase
import app.mapping.SessionStatsMapper
import app.navigation5.PlayerDestination
import app.notificationid.CacheStore
import app.notifications.NotificationBuilderFactory
import app.player.end.ContinueAction
import app.player.end.EndDependencies
import app.player.end.MarkCompleteButtonClick
import app.player.end.NavigateEditScheduleSettings
import app.player.end.NavigateToShareStats
import app.player.end.ReminderNone
import app.player.end.ReminderState
import app.player.end.RestartAction
import app.player.end.ScheduledForLater
import app.player.end.ShowStatsAction
import app.reminders.ReminderSchedulerDependencies
import home.testing.HomeTestEnv
import home.testing.keepCollected
import java.time.DayOfWeek
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

/** The end of a session: its statistics, re-adding the exercise to the goals, continue, and mark-complete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EndViewModelTest {
    private val home = HomeTestEnv()
    private val rem = ReminderTestEnv()
    private val exerciseId = ExerciseCatalog.ImproveSleep.id
    /**
     * The destination carries the exercise id, with every other field null or false.
     */
    private val destination = PlayerDestination(exerciseId, null, null, false, false, false)
    /**
     * Kept as a field so a test can read the practice goals that the view model writes through the
     * same repository.
     */
    private val goals = GoalsRepository(home.authRepository, home.userRepository)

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
    fun restartAddsTheExerciseBackAndContinueAndStatsNavigate() {
        val uid = home.signIn("end@example.com")
        // One 12-minute session from an hour ago (3_600_000 ms), so the stats below expect 1
        // session and 12 × 60 = 720 seconds.
        home.addSession(uid, exerciseId, Date(System.currentTimeMillis() - 3_600_000), minutes = 12)
        val vm = viewModel()
        awaitMain { vm.uiState.value.stats.isNotEmpty() }
        // A newly signed-in user has no practice goals, so the exercise starts out as Removed.
        assertEquals(ReminderState.Removed, vm.uiState.value.goalState)

        // Restart puts the exercise back into the practice goals, and the state becomes JustAdded.
        vm.onAction(RestartAction)
        awaitMain { vm.uiState.value.goalState == ReminderState.JustAdded }
        assertTrue(exerciseId in runBlocking { goals.practiceGoals().first() })

        vm.onAction(ContinueAction)
        awaitMain { vm.uiState.value.viewEvent != null }
        // Continue leads to the schedule settings for this exercise.
        assertEquals(NavigateEditScheduleSettings(exerciseId), vm.uiState.value.viewEvent)

        vm.onAction(ShowStatsAction)
        awaitMain { vm.uiState.value.viewEvent is NavigateToShareStats }
        val event = vm.uiState.value.viewEvent as NavigateToShareStats
        assertEquals(1L, event.sessionStatistics.totalCompletedSessions)
        // The shared statistics count the single session and its 720 seconds.
        assertEquals(12L * 60, event.sessionStatistics.totalSelfHypnosisSeconds)
    }

    @Test
    fun markCompleteOfADueReminderShowsItScheduledForLaterAndLogsIt() {
        home.signIn("end2@example.com")
        // A reminder for this exercise on all seven days of the week.
        runBlocking { rem.reminders.saveReminder(IxvoBex(exerciseId, DayOfWeek.values().toSet(), 0)) }
        val vm = viewModel()
        // The schedule state is expected to settle at ReminderNone before the click.
        awaitMain { vm.uiState.value.scheduleState == ReminderNone }

        // Marking the session complete is expected to show the reminder as scheduled for later and
        // to log the marked-complete event.
        vm.onAction(MarkCompleteButtonClick("session-1"))
        awaitMain { vm.uiState.value.scheduleState is ScheduledForLater }
        // The names are copied while holding the list's lock, so analytics writes from another
        // thread cannot interleave with the read.
        assertTrue("player_exercise_reminder_marked_complete" in synchronized(home.tracker.names) { home.tracker.names.toList() })
    }
}
