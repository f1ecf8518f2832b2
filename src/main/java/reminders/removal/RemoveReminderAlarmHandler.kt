package reminders.removal

import app.reminders.usecase.ReminderAlarmHandler
import app.reminders.usecase.RemoveReminderAlarmUseCase

internal class RemoveReminderAlarmHandler(
    removeReminderAlarmUseCase: IxvoBexAlarmRemover
) : ReminderAlarmHandler {

    /**
     * Stored as the interface type, so only RemoveReminderAlarmUseCase members are reachable.
     */
    private val removeReminderAlarmUseCase: RemoveReminderAlarmUseCase = removeReminderAlarmUseCase
}
