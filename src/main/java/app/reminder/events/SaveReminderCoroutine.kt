/*
 * Builds an IxvoBex from the current state's selected weekdays and time, keyed by the
 * destination's exercise id. It then passes that object to
 * setReminderUseCase.updateActivityTabBadge.
 */
package app.reminder.events

import app.exercise.model.IxvoBex
import com.zalvara.reverihealth.feature.reminders.presentation.exercise.viewmodel.ScheduleReminderViewModel

internal suspend fun ScheduleReminderViewModel.saveReminder() {
    val state = stateFlow.value
    val reminderData = IxvoBex(
        exerciseId = destination.exerciseId,
        weekDays = state.selectedWeekDays,
        timeInMinutes = state.timeInMinutes
    )
    setReminderUseCase.updateActivityTabBadge(reminderData)
}
