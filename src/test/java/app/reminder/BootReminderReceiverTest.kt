/*
 * Stores two reminders without alarms, calls BootReminderReceiver.onPhoneBoot with a
 * boot-completed intent, and checks through Robolectric's alarm manager shadow that each
 * reminder's exercise got an alarm.
 */
package app.reminder

import android.content.Intent
import app.exercise.model.IxvoBex
import testing.awaitMain
import java.time.DayOfWeek
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reminders.testing.ReminderTestApp
import reminders.testing.ReminderTestEnv

@RunWith(RobolectricTestRunner::class)
@Config(application = ReminderTestApp::class)
class BootReminderReceiverTest {

    @Test
    fun afterABootEveryStoredReminderGetsItsAlarmBack() {
        val env = ReminderTestEnv()
        val stored = listOf(
            IxvoBex("relieveStress", setOf(DayOfWeek.MONDAY), 8 * 60),
            IxvoBex("moment_keepCool", setOf(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY), 20 * 60),
        )
        // Stored without alarms, as after a restart, which clears them.
        runBlocking { env.store.saveReminders(stored) }

        // onPhoneBoot is called directly with the intent rather than through a broadcast.
        BootReminderReceiver(env.appScope, env.reminders, env.scheduler).onPhoneBoot(Intent(Intent.ACTION_BOOT_COMPLETED))

        val alarms = shadowOf(env.alarmManager)
        // The test polls until both alarms appear rather than checking right after the call.
        awaitMain { alarms.scheduledAlarms.size == 2 }
        // Each alarm's PendingIntent holds the exercise id in its exerciseId extra; comparing sets
        // ignores order.
        assertEquals(
            setOf("relieveStress", "moment_keepCool"),
            alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent.getStringExtra("exerciseId") }.toSet(),
        )
    }
}
