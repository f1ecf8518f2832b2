/*
 * Receives reminder alarm broadcasts: the injected handler turns the intent into notification
 * data, re-arms the alarm for that exercise when an id is present, and shows the notification. A
 * null intent or unmappable data does nothing.
 */
package com.zalvara.reverihealth.feature.reminders.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import app.reminder.ReminderNotificationHandler

@AndroidEntryPoint(BroadcastReceiver::class)
class ReminderReceiver : Hilt_ReminderReceiver() {

    @Inject
    lateinit var useCase: ReminderNotificationHandler

    override fun onReceive(context: Context?, intent: Intent?) {
        // Hilt's generated base class injects useCase here, so this call must run before it is
        // read.
        super.onReceive(context, intent)

        val useCase = useCase
        if (intent != null) {
            Timber.d("New exercise reminder received: $intent")
            val reminder = useCase.mapIntentToNotificationData(intent)
            if (reminder != null) {
                val exerciseId = reminder.exerciseId
                if (exerciseId != null) {
                    useCase.scheduleNextReminderAlarmUseCase.scheduleExistingReminder(exerciseId)
                }
                useCase.notificationPresenter.show(reminder)
            }
        }
    }
}
