/*
 * Tests the activity tab over home and reminder test environments: ActivityViewModel in the first
 * test and FetchWeekWithSessionsUseCase directly in the second. The fetchWeek field combines
 * stored sessions, saved reminders and a DaySessionsBuilder with reminder state, and the view
 * model receives it too. The first test walks through stats, badge clearing, the current week,
 * navigation events and page scrolling. The second checks how each day of the current and coming
 * weeks mixes reminders with sessions.
 */
package com.zalvara.reverihealth.feature.activity.presentation.viewmodel

import activity.calendar.CalendarMapper
import activity.calendar.CalendarPageSelected
import activity.calendar.NavigateToExercise
import activity.calendar.NavigateToShareStats
import activity.calendar.ObserveActivityTabRefreshSessionsUseCase
import activity.calendar.PageAction
import activity.calendar.PageScrollAction
import activity.calendar.ScrollToCalendarPage
import activity.calendar.SessionClick
import activity.calendar.ShareStatsClick
import app.alarms.sync.SessionsCompletedStore2
import app.alarms.sync.observeActivityTabBadgeVisible
import app.analytics10.StateAnalyticsObserver
import app.auth3.FetchWeekWithSessionsUseCase
import app.billing.mapping.DaySessionsBuilder
import app.billing.mapping.IxvoBexFunction
import app.billing.mapping.MappingFunction
import app.exercise.model.DayType
import app.exercise.model.ImprovementOutcome
import app.exercise.model.IxvoBex
import app.exercise.model.SessionStatistics
import app.exercise.reminder.RemoveActivityTabVisitedUseCase
import app.holder.TextHolder
import app.mapping.SessionStatsMapper
import home.testing.HomeTestEnv
import testing.awaitMain
import home.testing.keepCollected
import home.testing.newDataStore
import java.time.DayOfWeek
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reminders.testing.ReminderTestEnv
import schedule.mapping.DaySessionListMapper
import usecase.ObserveExerciseReminderStateUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivityViewModelTest {
    private val env = HomeTestEnv()
    private val reminderEnv = ReminderTestEnv()
    /**
     * The second test also calls this directly, with 0 for the current week and -1 for the coming
     * one.
     */
    private val fetchWeek = FetchWeekWithSessionsUseCase(
        env.sessionRepository, reminderEnv.reminders,
        DaySessionsBuilder(
            MappingFunction(3), IxvoBexFunction(reminderEnv.exercises), ObserveExerciseReminderStateUseCase(reminderEnv.reminders, env.sessionRepository),
        ),
    )

    @Test
    fun showsTheCompletedSessionsAndTheirStatistics() {
        val uid = env.signIn("activity@example.com")
        val today = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
        // Today's session: one minute past midnight, 20 minutes long.
        env.addSession(uid, "relieveStress", Date.from(today.plusMinutes(1).toInstant()), minutes = 20)
        // Ten days back at 09:00, 10 minutes long.
        env.addSession(uid, "improveSleep", Date.from(today.minusDays(10).plusHours(9).toInstant()), minutes = 10)
        // Not completed, so it adds nothing to the stats below.
        env.addSession(uid, "eatWell", Date.from(today.minusDays(10).plusHours(10).toInstant()), completed = false)
        // A badge store on a fresh DataStore. The tab badge starts visible, and PageAction clears
        // it.
        val badgeStore = SessionsCompletedStore2(newDataStore())
        // A reminder for today, whose exercise is not done today, shows before today's session.
        runBlocking { reminderEnv.reminders.saveReminder(IxvoBex("improveSleep", setOf(today.dayOfWeek), 21 * 60)) }
        val viewModel = ActivityViewModel(
            StateAnalyticsObserver(env.analytics),
            env.sessionRepository,
            CalendarMapper(DaySessionListMapper(), SessionStatsMapper()),
            RemoveActivityTabVisitedUseCase(badgeStore),
            ObserveActivityTabRefreshSessionsUseCase(env.sessionRepository),
            fetchWeek,
        )
        // Collects state on the main dispatcher for the whole test; the scope is cancelled at the
        // end.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.keepCollected(viewModel.state)
        assertTrue(runBlocking { badgeStore.observeActivityTabBadgeVisible().first() })

        viewModel.onAction(PageAction.INSTANCE)
        awaitMain { viewModel.state.value.stats.isNotEmpty() }
        // Two completed sessions of 20 and 10 minutes give "2", "2" and "30". The later share
        // event carries the same totals as SessionStatistics(2, 2, 1_800), where 1,800 is 30
        // minutes in seconds.
        assertEquals(listOf("2", "2", "30"), viewModel.state.value.stats.map { (it.value as TextHolder).value })
        awaitMain { !runBlocking { badgeStore.observeActivityTabBadgeVisible().first() } }

        // Page 0 is the week that holds today.
        val week = runBlocking { viewModel.loadCalendar(0) }
        val todayItem = week.days.single { it.date == today }
        assertTrue(todayItem.isSelected && todayItem.isHighlighted)
        assertEquals(listOf("improveSleep", "relieveStress"), todayItem.sessions.map { it.exerciseId })
        // The reminder's 21 * 60 minutes are shown as "21:00".
        assertEquals("21:00", (todayItem.sessions.first().subtitle as TextHolder).value)

        viewModel.onAction(SessionClick("relieveStress"))
        awaitMain { viewModel.state.value.viewEvent == NavigateToExercise("relieveStress") }
        // The click also records an exercise_detail_opened event.
        assertTrue("exercise_detail_opened" in env.tracker.names)

        viewModel.onAction(ShareStatsClick)
        awaitMain { viewModel.state.value.viewEvent == NavigateToShareStats(SessionStatistics(2, 2, 1_800)) }

        viewModel.onAction(CalendarPageSelected(52))
        awaitMain { viewModel.state.value.initialPageIndex == 52 }
        assertFalse(viewModel.state.value.isNextButtonVisible)
        viewModel.onAction(CalendarPageSelected(1))
        // With page 1 selected, the scroll action asks for page 2, one past the selection.
        viewModel.onAction(PageScrollAction.INSTANCE)
        awaitMain { viewModel.state.value.viewEvent == ScrollToCalendarPage(2) }
        scope.cancel()
    }

    @Test
    fun aWeekShowsRemindersFromTodayOnWithoutThoseDoneTodayAndDropsUnknownExercises() {
        val uid = env.signIn("activity-week@example.com")
        val today = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
        // relieveStress is done today, so its today-only reminder is dropped. notAnExercise
        // matches no known exercise and is left out of the week.
        env.addSession(uid, "relieveStress", Date.from(today.plusMinutes(1).toInstant()), minutes = 1)
        env.addSession(uid, "notAnExercise", Date.from(today.plusMinutes(2).toInstant()), minutes = 1)
        runBlocking {
            reminderEnv.reminders.saveReminder(IxvoBex("relieveStress", setOf(today.dayOfWeek), 23 * 60))
            // improveSleep is reminded on every weekday at 21:00.
            reminderEnv.reminders.saveReminder(IxvoBex("improveSleep", DayOfWeek.entries.toSet(), 21 * 60))
        }

        // The current week, built straight from the use case without the view model.
        val week = runBlocking { fetchWeek(0) }
        // Days are checked by date. Days after today show only the every-day improveSleep
        // reminder, because the relieveStress reminder covers today's weekday alone.
        week.days.forEach { day ->
            val reminders = day.sessions.filter { it.type == ImprovementOutcome.Reminder }.map { it.exerciseId }
            when {
                // Days before today get NoSessions and no reminders, even though improveSleep is
                // reminded every day.
                day.date < today -> assertEquals(DayType.NoSessions to emptyList<String>(), day.type to reminders)
                day.date == today -> {
                    // relieveStress is done today, so its reminder is left out; the session has no reported improvement.
                    assertEquals(listOf("improveSleep", "relieveStress"), day.sessions.map { it.exerciseId })
                    assertEquals(DayType.NoImprovement, day.type)
                }
                else -> assertEquals(DayType.Reminder to listOf("improveSleep"), day.type to reminders)
            }
        }
        // The coming week (page -1) shows them every day.
        assertTrue(runBlocking { fetchWeek(-1) }.days.all { it.type == DayType.Reminder })
    }
}
