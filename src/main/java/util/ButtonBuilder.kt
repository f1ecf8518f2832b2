package util

import app.time.toZonedHolder
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

object ButtonBuilder {
    /**
     * The start of today in the device's zone.
     */
    @JvmStatic
    fun today(): ZonedDateTime = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)

    /**
     * The last instant of [date]'s day.
     */
    fun endOfDay(date: ZonedDateTime): ZonedDateTime = date.toZonedHolder()
}
