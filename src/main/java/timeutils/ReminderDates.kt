package timeutils

import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * The first time after [dateTime] that falls on one of [weekDays] at [timeInMinutes] past
 * midnight: later today when today is one of the days and the time is still ahead, else the next
 * chosen day, up to the same weekday a week later. The result is a wall-clock time, so a reminder
 * keeps its hour across a daylight-saving change. Throws NoSuchElementException when [weekDays] is
 * empty.
 */
fun calculateNextDate(dateTime: LocalDateTime, weekDays: Set<DayOfWeek>, timeInMinutes: Int): LocalDateTime {
    val time = LocalTime.of(timeInMinutes / 60, timeInMinutes % 60)
    return (0L..7L)
        .map { days -> dateTime.toLocalDate().plusDays(days).atTime(time) }
        .first { candidate -> candidate.dayOfWeek in weekDays && candidate.isAfter(dateTime) }
}
