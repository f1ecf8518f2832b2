package scheduling

/**
 * Marks the scheduler that sets the alarms of a list of stored reminders.
 */
interface RemindersScheduler
