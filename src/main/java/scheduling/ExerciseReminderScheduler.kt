package scheduling

/**
 * Sets the next alarm of one exercise's stored reminder.
 */
interface ExerciseReminderScheduler {
    fun scheduleExistingReminder(exerciseId: String)
}
