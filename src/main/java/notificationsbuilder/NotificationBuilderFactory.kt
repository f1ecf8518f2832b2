package notificationsbuilder

/** The reminders' alarm parts (context and alarm scheduler), as the boot receiver names them. */
typealias NotificationBuilderFactory = app.notifications.NotificationBuilderFactory
