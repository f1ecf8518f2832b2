package app.notifications.events

/**
 * An action of the notification permissions prompt.
 */
abstract class NotificationEvent
