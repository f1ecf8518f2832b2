/*
 * Maps each java.time.DayOfWeek to a number from 1 to 7 counting from Sunday, so Monday is 2 and
 * Saturday is 7.
 */
package app.weekday

import app.analytics.events.AnalyticsDispatcher
import app.weekday.api.WeekStartProvider
import java.time.DayOfWeek

class DayOfWeekNumbers(
    val analytics: AnalyticsDispatcher,
) : WeekStartProvider {
    val dayOfWeekNumbers =
        mapOf(
            DayOfWeek.SUNDAY to 1,
            DayOfWeek.MONDAY to 2,
            DayOfWeek.TUESDAY to 3,
            DayOfWeek.WEDNESDAY to 4,
            DayOfWeek.THURSDAY to 5,
            DayOfWeek.FRIDAY to 6,
            DayOfWeek.SATURDAY to 7,
        )
}
