/*
 * Runs one ordered scenario: each step changes the shared test environments and then calls the use
 * case again, reading only the first state its flow emits. The state should go from NotScheduled,
 * to ScheduledForOtherDay for a reminder set only for tomorrow, to ScheduledForNow once every
 * weekday is set, and to Completed only after a session of this exercise, not another one, is
 * added.
 */
package usecase

import app.exercise.model.IxvoBex
import app.exercise.reminder.IxvoBexState
import home.testing.HomeTestEnv
import java.time.DayOfWeek
import java.time.ZonedDateTime
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reminders.testing.ReminderTestEnv

/**
 * The reminder state the session end checks before it cancels today's alarm: none, another day,
 * due now, and completed once today's session of the exercise is recorded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ObserveExerciseReminderStateUseCaseTest {
    private val reminders = ReminderTestEnv()
    private val home = HomeTestEnv()
    /**
     * The use case reads the same reminder store and session repository that the later steps write
     * to, so each new call sees those writes.
     */
    private val useCase = ObserveExerciseReminderStateUseCase(reminders.reminders, home.sessionRepository)
    /**
     * This is the weekday in the system's default time zone. DayOfWeek.plus(1) wraps around, so on
     * a Sunday the first reminder falls on Monday and is still never today.
     */
    private val today = ZonedDateTime.now().dayOfWeek

    @Test
    fun stateFollowsReminderDayAndTodaysSessions() = runBlocking {
        val exerciseId = "practice_calm"
        assertEquals(IxvoBexState.NotScheduled, useCase(exerciseId).first())

        reminders.reminders.saveReminder(IxvoBex(exerciseId, setOf(today.plus(1)), 0))
        assertEquals(IxvoBexState.ScheduledForOtherDay, useCase(exerciseId).first())

        reminders.reminders.saveReminder(IxvoBex(exerciseId, DayOfWeek.values().toSet(), 0))
        assertEquals(IxvoBexState.ScheduledForNow, useCase(exerciseId).first())

        val uid = home.signIn("player@example.com")
        home.addSession(uid, "other_exercise", Date(System.currentTimeMillis() - 60_000), minutes = 0)
        assertEquals(IxvoBexState.ScheduledForNow, useCase(exerciseId).first())
        home.addSession(uid, exerciseId, Date(System.currentTimeMillis() - 60_000), minutes = 0)
        assertEquals(IxvoBexState.Completed, useCase(exerciseId).first())
    }
}
