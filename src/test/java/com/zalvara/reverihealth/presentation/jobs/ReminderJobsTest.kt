/*
 * Checks reminder scheduling, alarm delivery, notification posting and notification clicks through
 * MainActivity and Robolectric's shadow AlarmManager and NotificationManager. open writes the
 * exercise catalog, grants POST_NOTIFICATIONS, signs in, saves a goal and enters the app on a deep
 * link. The tests then poll with await and find scheduled alarms by the exerciseId extra in each
 * alarm's saved intent. An alarm is fired by cancelling it and sending its PendingIntent. Stored
 * reminders are read from the app component's reminder manager, to match what the screen did.
 */
package com.zalvara.reverihealth.presentation.jobs

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import app.auth3.GoalsRepository
import app.di.reminderManagerProvider
import app.exercise.model.Goal
import app.exercise.model.IxvoBex
import com.fullstory.FS
import com.zalvara.reverihealth.StartLauncher
import com.zalvara.reverihealth.core.domain.usecases.evvofen.receiver.EvvoFenAlarmReceiver
import com.zalvara.reverihealth.presentation.StartTestApplication
import exercises.testing.writeCatalog
import guide.testing.GuideTestEnv
import home.testing.HomeTestEnv
import java.time.DayOfWeek
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The reminder jobs from the start: the schedule screen opened in MainActivity sets and removes a
 * reminder's alarm; the alarm, fired as Android would, reaches the receiver the manifest declares,
 * which posts the notification; a click on it comes back to MainActivity. The guide's daily alarm
 * posts today's guide prompt the same way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class ReminderJobsTest {
    private val env = HomeTestEnv()
    private val app get() = RuntimeEnvironment.getApplication() as StartTestApplication
    /**
     * Getters, so each use looks up the shadow of the current application's service again.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @After
    fun closeActivities() = StartLauncher.closeActivities()

    private fun open(route: String, email: String): Activity {
        writeCatalog(app)
        // Granted before launch, so a notification can be posted when the alarm fires.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        env.signIn(email)
        runBlocking { GoalsRepository(env.authRepository, env.userRepository).save(Goal.SleepBetter, null) }
        val activity = StartLauncher.startMainActivity(Intent(Intent.ACTION_VIEW, Uri.parse("android-app://androidx.navigation/$route")))
        StartLauncher.idle(Duration.ofSeconds(2))
        return activity
    }

    /**
     * Waits up to ten seconds, then asserts the condition once more, so a timeout fails the test
     * at the call.
     */
    private fun await(condition: () -> Boolean) {
        waitFor(Duration.ofSeconds(10), condition)
        assertTrue(condition())
    }

    /**
     * An alarm belongs to an exercise when the intent saved in its PendingIntent carries that
     * exerciseId extra; alarms without the extra never match.
     */
    private fun reminderAlarms(exerciseId: String) =
        alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.getStringExtra("exerciseId") == exerciseId }

    /**
     * Takes the first value of the reminders flow, which is the stored list at that moment.
     */
    private fun storedReminders() = runBlocking { app.component.reminderManagerProvider.get().remindersStore.remindersFlow().first() }

    @Test
    fun aReminderScheduledOnItsScreenIsStoredAndItsAlarmPostsTheNotification() {
        val activity = open("exercise_schedule_reminder/relieveStress", "jobs-reminder@example.com")
        // W selects Wednesday, which must then be the reminder's only stored week day.
        StartLauncher.click(activity, "W")

        StartLauncher.click(activity, "Schedule")

        await { reminderAlarms("relieveStress").isNotEmpty() }
        assertEquals(setOf(DayOfWeek.WEDNESDAY), storedReminders().single { it.exerciseId == "relieveStress" }.weekDays)
        // Android fires the alarm: its broadcast reaches the manifest's ReminderReceiver, built from the app component.
        // It is taken off the list, as the system does with an alarm it fires.
        val due = reminderAlarms("relieveStress").single().operation!!
        app.getSystemService(AlarmManager::class.java)!!.cancel(due)
        due.send()
        // The alarm was cancelled before being sent, so finding it listed again alongside the
        // notification shows that handling it scheduled the reminder's alarm once more.
        await { notifications.allNotifications.isNotEmpty() && reminderAlarms("relieveStress").isNotEmpty() }
        val posted = notifications.allNotifications.single()
        assertEquals("reminders", posted.channelId)
        // The notification text only has to contain the exercise id, not equal it.
        assertTrue(posted.extras.getString(Notification.EXTRA_TEXT)!!.contains("relieveStress"))
    }

    @Test
    fun removingAReminderOnItsScreenCancelsItsAlarm() {
        writeCatalog(app)
        // Saved before the screen opens, so the screen starts with an existing reminder and its
        // alarm is awaited first.
        runBlocking { app.component.reminderManagerProvider.get().saveReminder(IxvoBex("moment_keepCool", setOf(DayOfWeek.FRIDAY), 20 * 60)) }
        val activity = open("exercise_schedule_reminder/moment_keepCool", "jobs-reminder-remove@example.com")
        await { reminderAlarms("moment_keepCool").isNotEmpty() }

        StartLauncher.click(activity, "Remove reminder")

        // Both the alarm and the stored reminder must be gone after removal.
        await { reminderAlarms("moment_keepCool").isEmpty() }
        assertTrue(storedReminders().none { it.exerciseId == "moment_keepCool" })
    }

    @Test
    fun aReminderNotificationClickOpensTheAppAndIsLogged() {
        // The click is replayed as an intent with the notification-click action and an exerciseId
        // extra, with no notification posted.
        val click = Intent("com.zalvara.feature.reminders.NOTIFICATION_CLICK").putExtra("exerciseId", "relieveStress")
        StartLauncher.startMainActivity(click)
        StartLauncher.idle(Duration.ofMillis(500))

        // The event must carry the exercise id as its exercise_id property; the list is scanned
        // under FS's monitor.
        assertTrue(synchronized(FS) { FS.events.any { it.name == "tap_exercise_reminder_notification" && it.properties?.get("exercise_id") == "relieveStress" } })
    }

    @Test
    fun theGuidesDailyAlarmPostsTodaysPromptThroughTheAppComponent() {
        writeCatalog(app)
        val guide = GuideTestEnv()
        guide.signIn("jobs-guide-alarm@example.com")
        guide.startGuide(Goal.QuitAHabitSmoking)
        // The guide's daily alarm as app/coroutines2/GuideStateLambda.kt sets it; Android fires it.
        val alarm = PendingIntent.getBroadcast(app, 3000, Intent(app, EvvoFenAlarmReceiver::class.java), PendingIntent.FLAG_IMMUTABLE)
        // A daily inexact repeating alarm starting now, so the shadow lists it as scheduled.
        app.getSystemService(AlarmManager::class.java)!!.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_DAY, alarm)

        // Sent directly instead of waiting on the clock; single() fails unless exactly one
        // scheduled alarm uses this PendingIntent.
        alarms.scheduledAlarms.single { it.operation == alarm }.operation!!.send()

        await { notifications.allNotifications.isNotEmpty() }
        // Looks up the notification posted with id 3000; its channel must be the guide's.
        assertEquals("guided_experience", notifications.getNotification(3000).channelId)
    }
}
