/*
 * Asks remindersRepository to delete the reminder stored under the view model's destination
 * exercise id.
 */
package app.reminder.events

import com.zalvara.reverihealth.feature.reminders.presentation.exercise.viewmodel.ScheduleReminderViewModel

internal suspend fun ScheduleReminderViewModel.deleteIxvoBex() {
    remindersRepository.deleteReminder(destination.exerciseId)
}
