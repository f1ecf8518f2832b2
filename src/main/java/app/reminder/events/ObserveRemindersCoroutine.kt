/*
 * Collects the reminder flow for the destination's exercise and feeds each emission into
 * updateScheduleState. collectLatest cancels an unfinished update when a newer value arrives.
 */
package app.reminder.events

import com.zalvara.reverihealth.feature.reminders.presentation.exercise.viewmodel.ScheduleReminderViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ScheduleReminderViewModel.observeReminders() {
    remindersRepository.observeExerciseReminders(destination.exerciseId).collectLatest { scheduleReminder ->
        updateScheduleState(scheduleReminder)
    }
}
