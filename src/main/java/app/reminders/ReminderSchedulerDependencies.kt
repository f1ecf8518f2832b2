package app.reminders

import app.auth3.GoalExerciseRepository
import app.auth3.ReminderManager
import kotlinx.coroutines.CoroutineScope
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
) : ExerciseReminderScheduler
