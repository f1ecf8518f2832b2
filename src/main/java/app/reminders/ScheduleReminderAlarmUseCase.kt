/*
 * Turns an exercise reminder into a wake-up alarm: the local date-time becomes epoch milliseconds
 * in the device's default zone, the exercise id maps to a notification id, and a broadcast to
 * ReminderReceiver carrying the id and title is set with AlarmManager, after which a
 * ScheduledAlarmJob is launched for that notification id.
 */
package app.reminders

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import alarmjobs.ScheduledAlarmJob
import app.notifications.NotificationBuilderFactory
import com.zalvara.reverihealth.feature.reminders.receiver.ReminderReceiver
import app.intent.createIntent
import kotlinx.coroutines.launch
import timber.log.Timber
import reminders.NotificationIdMapper
import java.time.LocalDateTime
import java.time.ZoneId

class ScheduleReminderAlarmUseCase(
    private val reminderAlarmScheduler: NotificationBuilderFactory,
    private val mapExerciseIdToNotificationId: NotificationIdMapper,
) {
    fun scheduleReminderAlarm(
        exerciseId: String,
        exerciseTitle: String,
        dateTime: LocalDateTime,
    ) {
        Timber.d("Scheduling reminder for exerciseId: $exerciseId at $dateTime")
        
        // Convert LocalDateTime to epoch milliseconds
        val epochMillis = dateTime.atZone(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()
        
        // This id is also the PendingIntent request code, so scheduling the same exercise again
        // matches the earlier PendingIntent and replaces its alarm instead of adding a second one.
        val notificationId = mapExerciseIdToNotificationId.toNotificationId(exerciseId)
        
        // Intent carrying the exercise data as extras
        val extras = Intent().apply {
            putExtra("exerciseId", exerciseId)
            putExtra("exerciseTitle", exerciseTitle)
        }
        
        // Schedule the alarm that wakes the reminder receiver
        val receiverIntent = createIntent(reminderAlarmScheduler.context, ReminderReceiver::class.java)
        receiverIntent.putExtras(extras)
        val alarmScheduler = reminderAlarmScheduler.alarmScheduler
        Timber.d("Scheduling alarm for notification $notificationId at $epochMillis")
        // setAndAllowWhileIdle can fire during Doze but may be delayed; FLAG_UPDATE_CURRENT
        // refreshes the extras of a matching existing intent.
        alarmScheduler.alarmManager.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            epochMillis,
            PendingIntent.getBroadcast(
                alarmScheduler.context,
                notificationId,
                receiverIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        alarmScheduler.scope.launch { ScheduledAlarmJob(alarmScheduler, notificationId).run() }
    }
}
