/*
 * Exposes an IxvoBexAlarmRemover as the handler's use case, typed as RemoveReminderAlarmUseCase.
 */
package reminders.removal

import app.reminders.usecase.ReminderAlarmHandler
import app.reminders.usecase.RemoveReminderAlarmUseCase

class RemoveReminderAlarmHandler(
    removeReminderAlarmUseCase: IxvoBexAlarmRemover
) : ReminderAlarmHandler {

    override val removeReminderAlarmUseCase: RemoveReminderAlarmUseCase = removeReminderAlarmUseCase
}
