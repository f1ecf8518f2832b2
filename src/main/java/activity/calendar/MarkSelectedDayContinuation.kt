/*
 * Returns a copy of a calendar in which a day is marked selected only if its date equals the
 * selected date.
 */
package activity.calendar

import java.time.ZonedDateTime

class MarkSelectedDayContinuation(
    private val mapper: CalendarMapper,
    private val selectedDate: ZonedDateTime
) {
    suspend operator fun invoke(calendar: Calendar): Calendar {
        return calendar.copy(
            days = calendar.days.map {
                // ZonedDateTime equality includes time and zone, so 00:00 fails against 10:00 that
                // day.
                it.copy(
                    isSelected = it.date == selectedDate,
                )
            }
        )
    }
}
