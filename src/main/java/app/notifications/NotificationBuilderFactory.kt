package app.notifications

import android.content.Context
import app.alarms.AlarmScheduler

/**
 * The application context and the alarm scheduler that reminder alarms are set and cancelled with.
 */
class NotificationBuilderFactory(
    val context: Context,
    val alarmScheduler: AlarmScheduler,
)
