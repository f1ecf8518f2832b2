/*
 * Holds a notification presenter, a next-reminder scheduling dependency and an
 * intent-to-notification factory; it declares no behavior of its own.
 */
package app.reminder

import app.reminders.ReminderSchedulerDependencies
import notifications.NotificationPresenter
import reminders.NotificationIntentFactory

class ReminderNotificationHandler(
  val notificationPresenter: NotificationPresenter,
  val scheduleNextReminderAlarmUseCase: ReminderSchedulerDependencies,
  val mapIntentToNotificationData: NotificationIntentFactory
)
