/*
 * Runs the boot path through the manifest's receiver under StartTestApplication. It stores one
 * reminder, registers a repeating alarm for EvvoFenAlarmReceiver and broadcasts BOOT_COMPLETED.
 * The test then waits for the scheduled alarms to change and checks that only the stored
 * reminder's alarm remains.
 */
package com.zalvara.reverihealth.core.domain.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import app.exercise.model.IxvoBex
import com.zalvara.reverihealth.core.domain.usecases.evvofen.receiver.EvvoFenAlarmReceiver
import com.zalvara.reverihealth.presentation.StartTestApplication
import exercises.testing.writeCatalog
import java.time.DayOfWeek
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class PhoneBootReceiverEntryPointTest {

    @Test
    fun bootSetsTheStoredRemindersAgainAndRemovesTheGuideAlarm() {
        val app = RuntimeEnvironment.getApplication() as StartTestApplication
        writeCatalog(app)
        // Monday, at 8 * 60 = 480 minutes into the day.
        runBlocking { app.component.appStartStore.saveReminders(listOf(IxvoBex("relieveStress", setOf(DayOfWeek.MONDAY), 8 * 60))) }
        val alarmManager = app.getSystemService(AlarmManager::class.java)!!
        // A guide alarm left from before the boot.
        val guideAlarm = PendingIntent.getBroadcast(app, 3000, Intent(app, EvvoFenAlarmReceiver::class.java), PendingIntent.FLAG_IMMUTABLE)
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_DAY, guideAlarm)

        // What Android sends once the phone has started: the manifest's receiver gets it.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))

        val alarms = shadowOf(alarmManager)
        // An empty alarm list would also pass the first condition, so the second condition guards
        // against it.
        awaitMain { alarms.scheduledAlarms.none { it.operation == guideAlarm } && alarms.scheduledAlarms.isNotEmpty() }
        // Exactly one alarm remains, and its intent names relieveStress.
        assertEquals(listOf("relieveStress"), alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent.getStringExtra("exerciseId") })
    }
}
