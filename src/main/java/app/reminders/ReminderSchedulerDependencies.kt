package app.reminders

import app.auth3.GoalExerciseRepository
import app.auth3.ReminderManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import scheduling.ExerciseReminderScheduler

/**
 * Holds the repositories and use case that ScheduleExistingReminderJob reads through its
 * dependencies field.
 */
class ReminderSchedulerDependencies(
    val appScope: CoroutineScope,
    val remindersRepository: ReminderManager,
    val exerciseRepository: GoalExerciseRepository,
    val scheduleReminderAlarmOnExactDateTimeUseCase: ScheduleReminderAlarmUseCase,
) : ExerciseReminderScheduler {
    /**
     * Sets the alarm of the next time after now of this exercise's stored reminder, without waiting
     * for it; an exercise without a stored reminder gets none.
     */
    override fun scheduleExistingReminder(exerciseId: String) {
        appScope.launch { ScheduleExistingReminderJob(this@ReminderSchedulerDependencies, exerciseId, false).run() }
    }
}
