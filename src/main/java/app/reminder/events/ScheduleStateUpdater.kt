/*
 * Merges a reminder from the repository into the current view state, keeping the previous value of
 * any field the reminder does not supply.
 */
package app.reminder.events

import app.exercise.model.IxvoBex
import com.zalvara.reverihealth.feature.reminders.presentation.exercise.viewmodel.ScheduleReminderViewModel
import kotlinx.collections.immutable.toImmutableSet

internal suspend fun ScheduleReminderViewModel.updateScheduleState(reminder: IxvoBex?) {
    val previousViewState = stateFlow.value

    // A null reminder or null weekDays keeps the current selection, so neither case clears the
    // days already chosen.
    val selectedDays = if (reminder != null && reminder.weekDays != null) {
        reminder.weekDays.toImmutableSet()
    } else {
        previousViewState.selectedWeekDays
    }

    // Only the days and the time change; the picker flags and the viewEvent carry over unchanged
    // through copy.
    updateState(
        previousViewState.copy(
            selectedWeekDays = selectedDays,
            timeInMinutes = reminder?.timeInMinutes ?: previousViewState.timeInMinutes
        )
    )
}
