/*
 * Drives the exercise reminder view model through day, time, schedule and permission actions on a
 * ReminderTestEnv. It then reads back the three places a reminder lands: the shadow AlarmManager,
 * the store's reminders flow and the recorded analytics events. A second view model built on the
 * same env stands for reopening the screen, and it must load the saved days before removal is
 * tried. One test mounts a composition on a Robolectric activity so the screen answers the
 * permission request itself. Alarm checks are awaited because alarms appear only after onAction
 * has returned.
 */
package com.zalvara.reverihealth.feature.reminders.presentation.exercise.viewmodel

import android.Manifest
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.ui.buttons.ButtonBuilder
import org.robolectric.Robolectric
import app.exercise.model.IxvoBex
import app.exercise.reminder.ReminderActivityTabUseCase
import app.exercise.reminder.RemoveActivityTabVisitedUseCase
import app.reminder.events.DayButtonClick
import app.reminder.events.NavigateBack
import app.reminder.events.ReceivedPermissionResult
import app.reminder.events.RemoveReminderButtonClick
import app.reminder.events.RequestNotificationPermissions
import app.reminder.events.ScheduleButtonClick
import app.reminder.events.TimeSet
import com.zalvara.reverihealth.feature.reminders.receiver.ReminderReceiver
import exercise.ExerciseScheduleReminderDestination
import testing.awaitMain
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reminderanalytics.ScheduleReminderAnalyticsHandler
import reminders.testing.ReminderTestApp
import reminders.testing.ReminderTestEnv
import statehandling.ScheduleReminderStateHandler

@RunWith(RobolectricTestRunner::class)
@Config(application = ReminderTestApp::class)
class ScheduleReminderViewModelTest {

    /**
     * Wires the view model the way the screen gets it, sharing the env's reminders, badge store,
     * scope and analytics. Two calls on one env therefore see the same stored reminders and the
     * same alarm manager.
     */
    private fun ReminderTestEnv.viewModel(exerciseId: String): ScheduleReminderViewModel {
        val destination = ExerciseScheduleReminderDestination(exerciseId)
        return ScheduleReminderViewModel(
            destination,
            ScheduleReminderStateHandler(),
            reminders,
            ReminderActivityTabUseCase(reminders, RemoveActivityTabVisitedUseCase(badgeStore)),
            appScope,
            ScheduleReminderAnalyticsHandler(analytics, destination),
        )
    }

    @Test
    fun settingAReminderStoresItAndSetsAnAlarmAtTheChosenDayAndTime() {
        val env = ReminderTestEnv()
        val vm = env.viewModel("relieveStress")

        vm.onAction(DayButtonClick(DayOfWeek.WEDNESDAY))
        vm.onAction(TimeSet(21, 45))
        vm.onAction(ScheduleButtonClick.INSTANCE)
        // The schedule click saves nothing yet; it only asks the view to request notification
        // permission, and the saving waits for the result.
        assertEquals(RequestNotificationPermissions.INSTANCE, vm.stateFlow.value.viewEvent)
        // A granted result is what stores the reminder and sets the alarm, and the same call
        // already sets NavigateBack.
        vm.onAction(ReceivedPermissionResult(true))
        assertEquals(NavigateBack.INSTANCE, vm.stateFlow.value.viewEvent)

        val alarms = shadowOf(env.alarmManager)
        awaitMain { alarms.scheduledAlarms.isNotEmpty() }
        // single() fails if more than one alarm exists, so one chosen day must give exactly one
        // alarm.
        val alarm = alarms.scheduledAlarms.single()
        // The trigger is read in the system zone because 21:45 was chosen as a local wall-clock
        // time.
        val at = LocalDateTime.ofInstant(Instant.ofEpochMilli(alarm.triggerAtTime), ZoneId.systemDefault())
        assertEquals(DayOfWeek.WEDNESDAY, at.dayOfWeek)
        // Compared as minutes of the day: 21 * 60 + 45 = 1305, the same unit the stored reminder
        // uses below.
        assertEquals(21 * 60 + 45, at.hour * 60 + at.minute)
        // The alarm is the next Wednesday 21:45 after now. For example, on a Wednesday at 22:00 it
        // must fall on the following Wednesday, still inside the seven-day window.
        assertTrue(at.isAfter(LocalDateTime.now()) && at.isBefore(LocalDateTime.now().plusDays(7)))
        // The saved intent is the broadcast the system would send when the alarm fires. Its
        // component and "exerciseId" extra are what the receiver reads.
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(ReminderReceiver::class.java.name, intent.component?.className)
        assertEquals("relieveStress", intent.getStringExtra("exerciseId"))
        assertEquals(
            listOf(IxvoBex("relieveStress", setOf(DayOfWeek.WEDNESDAY), 21 * 60 + 45)),
            runBlocking { env.store.remindersFlow().first() },
        )
        assertTrue(env.events.any { it.name == "exercise_reminder_set" })
    }

    @Test
    fun removingTheReminderDeletesItAndCancelsItsAlarm() {
        val env = ReminderTestEnv()
        val vm = env.viewModel("moment_keepCool")
        vm.onAction(DayButtonClick(DayOfWeek.MONDAY))
        // The schedule click is skipped here: a granted result on its own saves the reminder and
        // sets an alarm, at whatever time the state holds by default.
        vm.onAction(ReceivedPermissionResult(true))
        val alarms = shadowOf(env.alarmManager)
        awaitMain { alarms.scheduledAlarms.isNotEmpty() }

        val reopened = env.viewModel("moment_keepCool")
        // The reopened view model loads its days from the store asynchronously, so removal waits
        // until Monday shows as selected.
        awaitMain { reopened.stateFlow.value.selectedWeekDays == setOf(DayOfWeek.MONDAY) }
        reopened.onAction(RemoveReminderButtonClick.INSTANCE)

        assertEquals(NavigateBack.INSTANCE, reopened.stateFlow.value.viewEvent)
        // The removal's NavigateBack is already set, but the alarm is cancelled later, so the
        // empty list is awaited.
        awaitMain { alarms.scheduledAlarms.isEmpty() }
        assertEquals(emptyList<IxvoBex>(), runBlocking { env.store.remindersFlow().first() })
        assertTrue(env.events.any { it.name == "exercise_reminder_unset" })
    }

    @Test
    fun theScreenAnswersThePermissionRequestAndClosesOnceScheduled() {
        val env = ReminderTestEnv()
        // Granting POST_NOTIFICATIONS up front lets the composed screen's permission request come
        // back granted, with no ReceivedPermissionResult sent by the test.
        shadowOf(env.context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val vm = env.viewModel("relieveStress")
        var closed = false
        // setup() takes the activity through create, start and resume, so the content below is
        // composed and its effects run.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // The test reads the onBack callback as the screen closing.
            ButtonBuilder.l2(onBack = { closed = true }, viewModel = vm)
        }

        vm.onAction(DayButtonClick(DayOfWeek.FRIDAY))
        vm.onAction(ScheduleButtonClick.INSTANCE)

        // Both the close and the alarm must come from the composition alone. That means it has to
        // pass the permission result on and act on NavigateBack.
        awaitMain { closed && shadowOf(env.alarmManager).scheduledAlarms.isNotEmpty() }
        // Once the screen has acted on the event, the event is cleared back to null.
        assertNull(vm.stateFlow.value.viewEvent)
    }

    @Test
    fun aDeniedPermissionKeepsTheScreenOpenAndSchedulesNothing() {
        val env = ReminderTestEnv()
        val vm = env.viewModel("relieveStress")
        vm.onAction(DayButtonClick(DayOfWeek.MONDAY))
        vm.onAction(ReceivedPermissionResult(false))

        // A denial sets the not-granted flag and leaves viewEvent null, so the screen stays open.
        assertTrue(vm.stateFlow.value.showPermissionsNotGranted)
        assertNull(vm.stateFlow.value.viewEvent)
        // An always-true condition only gives queued main-thread work a chance to run, so a stray
        // alarm or save would show up before the emptiness checks.
        awaitMain { true }
        assertTrue(shadowOf(env.alarmManager).scheduledAlarms.isEmpty())
        assertEquals(emptyList<IxvoBex>(), runBlocking { env.store.remindersFlow().first() })
    }
}
