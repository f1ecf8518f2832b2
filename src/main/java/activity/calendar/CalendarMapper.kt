/*
 * Holds the mappers for calendar weeks and stats rows, and captures today's date once, when the
 * mapper is built.
 */
package activity.calendar

import java.time.ZonedDateTime
import schedule.mapping.DaySessionListMapper
import util.ButtonBuilder
import app.mapping.SessionStatsMapper

class CalendarMapper(
    val mapWeeksWithSessionsToCalendar: DaySessionListMapper,
    val mapSessionStatsToStatsListItems: SessionStatsMapper
) {

    val today: ZonedDateTime = ButtonBuilder.today()
}
