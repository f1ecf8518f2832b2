/*
 * Week index and date pair; a reset to today emits week 0.
 */
package activity.calendar

import java.time.ZonedDateTime

data class SelectedWeekAndDate(
    val weekIndex: Int,
    val date: ZonedDateTime
)
