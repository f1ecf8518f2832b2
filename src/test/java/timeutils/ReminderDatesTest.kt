package timeutils

import java.time.DayOfWeek.FRIDAY
import java.time.DayOfWeek.MONDAY
import java.time.DayOfWeek.SUNDAY
import java.time.DayOfWeek.WEDNESDAY
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class ReminderDatesTest {
    // A Wednesday.
    private val wednesdayNoon = LocalDateTime.of(2026, 12, 16, 12, 0)

    @Test
    fun aTimeStillAheadTodayIsToday() {
        assertEquals(LocalDateTime.of(2026, 12, 16, 18, 30), calculateNextDate(wednesdayNoon, setOf(WEDNESDAY, FRIDAY), 18 * 60 + 30))
    }

    @Test
    fun aTimeThatHasPassedMovesToTheNextChosenDay() {
        assertEquals(LocalDateTime.of(2026, 12, 18, 9, 0), calculateNextDate(wednesdayNoon, setOf(WEDNESDAY, FRIDAY), 9 * 60))
        // The exact current minute has passed too.
        assertEquals(LocalDateTime.of(2026, 12, 18, 12, 0), calculateNextDate(wednesdayNoon, setOf(WEDNESDAY, FRIDAY), 12 * 60))
    }

    @Test
    fun theWeekWrapsToItsStart() {
        assertEquals(LocalDateTime.of(2026, 12, 21, 7, 0), calculateNextDate(wednesdayNoon, setOf(MONDAY), 7 * 60))
        // Only today chosen and its time gone: the same day next week.
        assertEquals(LocalDateTime.of(2026, 12, 23, 8, 0), calculateNextDate(wednesdayNoon, setOf(WEDNESDAY), 8 * 60))
    }

    @Test
    fun aReminderKeepsItsWallClockTimeAcrossADaylightSavingChange() {
        // Berlin moves its clocks forward on Sunday 29 March 2026: the night is an hour shorter.
        val berlin = ZoneId.of("Europe/Berlin")
        val saturday = LocalDateTime.of(2026, 3, 28, 9, 0)
        val next = calculateNextDate(saturday, setOf(SUNDAY), 9 * 60)

        assertEquals(LocalDateTime.of(2026, 3, 29, 9, 0), next)
        assertEquals(23, ChronoUnit.HOURS.between(saturday.atZone(berlin), next.atZone(berlin)))
    }
}
