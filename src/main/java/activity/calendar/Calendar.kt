/*
 * One week of calendar days, tagged with that week's index.
 */
package activity.calendar

data class Calendar(
    val weekIndex: Int,
    val days: List<DayItem>
)
