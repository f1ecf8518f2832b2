/*
 * Schedules the alarm for one reminder at a date ReminderScheduler already computed, fetching the
 * exercise first so the alarm carries its title through textOrEmpty.
 */
package app.reminders

import app.exercise.model.IxvoBex
import java.time.LocalDateTime

class ScheduleIxvoBexJob(
    private val scheduler: ReminderScheduler,
    private val reminder: IxvoBex,
    private val dateTime: LocalDateTime
) {
    suspend fun run() {
        val exercise = scheduler.exerciseRepository.fetchExercise(reminder.exerciseId)
        
        scheduler.scheduleReminderAlarmOnExactDateTimeUseCase.scheduleReminderAlarm(
            exerciseId = reminder.exerciseId,
            exerciseTitle = exercise.title.textOrEmpty(),
            dateTime = dateTime
        )
    }
}
