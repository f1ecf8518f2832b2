/*
 * Cancels an exercise reminder alarm. The exercise id is mapped to a notification id, an intent
 * for ReminderReceiver is built with the factory's context, and both go to the alarm scheduler's
 * cancel.
 */
package reminders.removal

import app.intent.createIntent
import timber.log.Timber
import app.notifications.NotificationBuilderFactory
import reminders.NotificationIdMapper
import app.reminders.usecase.RemoveReminderAlarmUseCase
import com.zalvara.reverihealth.feature.reminders.receiver.ReminderReceiver

class IxvoBexAlarmRemover(
    private val reminderAlarmScheduler: NotificationBuilderFactory,
    private val mapExerciseIdToNotificationId: NotificationIdMapper
) : RemoveReminderAlarmUseCase {

    /**
     * Returns nothing, so the caller cannot tell whether an alarm was found.
     */
    override fun removeReminder(exerciseId: String) {
        Timber.d("Removing exercise reminder: $exerciseId")

        val notificationId = mapExerciseIdToNotificationId.toNotificationId(exerciseId)

        // The alarm is matched by the receiver intent and the notification id
        val intent = createIntent(reminderAlarmScheduler.context, ReminderReceiver::class.java)
        reminderAlarmScheduler.alarmScheduler.cancel(notificationId, intent)
    }
}
