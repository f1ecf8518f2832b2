package app.analytics.wrapper

import app.notifications2.AnalyticsBase
import app.weekday.DayOfWeekNumbers

/**
 * Extends AnalyticsBase and holds the given handler, whose analytics NotificationClickHandler logs to.
 */
class AnalyticsHandlerWrapper(
    val analyticsHandler: DayOfWeekNumbers
) : AnalyticsBase()
