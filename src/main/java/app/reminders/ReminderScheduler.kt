/*
 * Computes a next alarm date for each reminder in a list from one shared current time, then
 * launches a ScheduleIxvoBexJob in the app scope to fetch the exercise title and set the alarm.
 */
package app.reminders

import app.auth3.GoalExerciseRepository
import app.exercise.model.IxvoBex
import timeutils.calculateNextDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import scheduling.RemindersScheduler
import java.time.LocalDateTime

class ReminderScheduler(
    val appScope: CoroutineScope,
    val exerciseRepository: GoalExerciseRepository,
    val scheduleReminderAlarmOnExactDateTimeUseCase: ScheduleReminderAlarmUseCase
) : RemindersScheduler {
    fun scheduleReminders(
        reminders: List<IxvoBex>
    ) {
        // Read once so every reminder in the list is measured from the same instant.
        val currentDateTime = LocalDateTime.now()
        reminders.forEach { reminder ->
            val dateTime = calculateNextDate(
                dateTime = currentDateTime,
                weekDays = reminder.weekDays,
                timeInMinutes = reminder.timeInMinutes
            )
            val job = ScheduleIxvoBexJob(this, reminder, dateTime)
            appScope.launch { job.run() }
        }
    }
}
