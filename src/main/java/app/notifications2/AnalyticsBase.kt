package app.notifications2

/**
 * A listener that NotificationClickHandler tells about notification clicks.
 */
abstract class AnalyticsBase
