package app.analytics.wrapper

import app.notifications2.AnalyticsBase
import app.weekday.DayOfWeekNumbers

/**
 * Extends AnalyticsBase and holds the given handler privately; it declares no members.
 */
class AnalyticsHandlerWrapper(
    private val analyticsHandler: DayOfWeekNumbers
) : AnalyticsBase()
