/*
 * Loads one exercise's stored reminder from the first value the reminder flow emits, computes its
 * next date and schedules the alarm with the exercise title; a null reminder ends the job without
 * scheduling anything.
 */
package app.reminders

import timeutils.calculateNextDate
import kotlinx.coroutines.flow.first
import java.time.LocalDateTime

class ScheduleExistingReminderJob(
    private val dependencies: ReminderSchedulerDependencies,
    private val exerciseId: String,
    private val tomorrow: Boolean
) {
    suspend fun run() {
        val reminder = dependencies.remindersRepository.observeExerciseReminders(exerciseId).first() ?: return
        val exercise = dependencies.exerciseRepository.fetchExercise(exerciseId)
        // With tomorrow true, the date search starts one day after now.
        val time = if (tomorrow) LocalDateTime.now().plusDays(1) else LocalDateTime.now()
        val dateTime = calculateNextDate(time, reminder.weekDays, reminder.timeInMinutes)
        dependencies.scheduleReminderAlarmOnExactDateTimeUseCase.scheduleReminderAlarm(
            exerciseId = reminder.exerciseId,
            exerciseTitle = exercise.title.textOrEmpty(),
            dateTime = dateTime
        )
    }
}
