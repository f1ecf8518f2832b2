package reminderanalytics

/** The reminder schedule screen's analytics, under the name the view-model DI builds them by. */
internal typealias ScheduleReminderAnalytics = ScheduleReminderAnalyticsHandler
