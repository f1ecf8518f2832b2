package app.reminder.events

/**
 * Base of the actions the schedule-reminder screen sends to its view model.
 */
abstract class ReminderEvent
