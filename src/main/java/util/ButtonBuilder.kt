package util

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

object ButtonBuilder {
    /**
     * The start of today in the device's zone.
     */
    @JvmStatic
    fun today(): ZonedDateTime = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
}
