/*
 * Click event carrying the date of the tapped day.
 */
package activity.calendar

import java.time.ZonedDateTime

data class DayItemClick(
    val date: ZonedDateTime
): ClickEvent()
