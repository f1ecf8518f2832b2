/*
 * Fires a real scheduled reminder alarm through Robolectric and follows it to the receiver, the
 * posted notification, the rescheduled alarm and the click analytics. The receiver's field
 * injection is served by an object installed as the test app's component, so injectReceivers must
 * run before any broadcast reaches ReminderReceiver. The second test calls onReceive directly with
 * an intent that has no exercise id, and expects nothing to be posted or scheduled.
 */
package com.zalvara.reverihealth.feature.reminders.receiver

import android.app.Notification
import android.content.Intent
import app.analytics.wrapper.AnalyticsHandlerWrapper
import app.exercise.model.IxvoBex
import app.notifications2.NotificationClickHandler
import app.weekday.DayOfWeekNumbers
import com.zalvara.reverihealth.R
import testing.awaitMain
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reminders.testing.ReminderTestApp
import reminders.testing.ReminderTestEnv

@RunWith(RobolectricTestRunner::class)
@Config(application = ReminderTestApp::class)
class ReminderReceiverTest {

    /** The app's graph, as the receiver's injection reads it. */
    private fun ReminderTestEnv.injectReceivers() {
        (context as ReminderTestApp).component = object : ReminderReceiver_GeneratedInjector {
            // The receiver's generated injection calls this and receives env.notificationHandler
            // as its useCase.
            override fun injectReminderReceiver(receiver: ReminderReceiver) {
                receiver.useCase = notificationHandler
            }
        }
    }

    @Test
    fun theAlarmOfADueReminderPostsItsNotificationAndSetsTheNextAlarm() {
        val env = ReminderTestEnv()
        env.injectReceivers()
        // DayOfWeek.plus wraps around, so on a Sunday this gives Monday; the reminder's next time
        // is therefore always tomorrow.
        val tomorrow = LocalDateTime.now().dayOfWeek.plus(1)
        // 9 * 60 = 540, which is 09:00 as minutes of the day. Saving sets the alarm, which is
        // awaited below.
        runBlocking { env.reminders.saveReminder(IxvoBex("relieveStress", setOf(tomorrow), 9 * 60)) }
        val alarms = shadowOf(env.alarmManager)
        awaitMain { alarms.scheduledAlarms.isNotEmpty() }
        // Taken off the list, as the system does with an alarm it fires.
        val due = alarms.nextScheduledAlarm!!

        // The system fires it: the alarm's broadcast reaches the receiver that the manifest declares.
        due.operation!!.send()
        // The receiver posts the notification after onReceive returns, so the test waits for it.
        awaitMain { shadowOf(env.notificationManager).allNotifications.isNotEmpty() }

        val posted = shadowOf(env.notificationManager).allNotifications.single()
        assertEquals(env.context.getString(R.string.unfinished_exercise_reminder), posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(
            env.context.getString(R.string.you_didnt_finish_this_exercise, "relieveStress"),
            posted.extras.getString(Notification.EXTRA_TEXT),
        )
        // The notification is posted on the "reminders" channel.
        assertEquals("reminders", posted.channelId)
        // The reminder's next alarm is set again.
        awaitMain { alarms.scheduledAlarms.isNotEmpty() }
        // The rescheduled alarm is computed from the current time, which is still before tomorrow
        // 09:00. It therefore lands on the same trigger time as the alarm that was just fired.
        assertEquals(due.triggerAtTime, alarms.scheduledAlarms.single().triggerAtTime)

        // A click opens the app with the notification's intent, which the click handler hands to analytics.
        val click = shadowOf(posted.contentIntent).savedIntent
        // The click handler below is set up to accept exactly this action.
        assertEquals("com.zalvara.feature.reminders.NOTIFICATION_CLICK", click.action)
        // The analytics chain is wrapped so that handling the click logs an event through
        // env.analytics.
        NotificationClickHandler(setOf(click.action!!), setOf(AnalyticsHandlerWrapper(DayOfWeekNumbers(env.analytics))))
            .handleIntent(click)
        val opened = env.events.single { it.name == "tap_exercise_reminder_notification" }
        // The event's only parameter is the exercise id under "exercise_id".
        assertEquals(mapOf("exercise_id" to "relieveStress"), opened.params)
    }

    @Test
    fun aReminderIntentWithoutAnExerciseIsIgnored() {
        val env = ReminderTestEnv()
        env.injectReceivers()

        // The intent carries only an "exerciseTitle" extra and no "exerciseId".
        ReminderReceiver().onReceive(env.context, Intent(env.context, ReminderReceiver::class.java).putExtra("exerciseTitle", "Relieve stress"))

        // Lets queued main-thread work run, so any notification or alarm the receiver started
        // would be visible to the checks.
        awaitMain { true }
        assertTrue(shadowOf(env.notificationManager).allNotifications.isEmpty())
        assertTrue(shadowOf(env.alarmManager).scheduledAlarms.isEmpty())
    }
}
