package app.reminders.usecase

/**
 * Cancels the alarm of an exercise's reminder.
 */
interface RemoveReminderAlarmUseCase {
    fun removeReminder(exerciseId: String)
}

/**
 * Gives access to the use case that cancels reminder alarms.
 */
interface ReminderAlarmHandler {
    val removeReminderAlarmUseCase: RemoveReminderAlarmUseCase
}
