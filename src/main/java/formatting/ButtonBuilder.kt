package formatting

import date.formatDate
import java.time.Instant
import java.time.format.FormatStyle

/**
 * Date texts of the membership screen.
 */
object ButtonBuilder {
    /** [instant]'s date in the device's zone and locale, in [style]. */
    @JvmStatic
    fun formatInstant(instant: Instant, style: FormatStyle): String = instant.formatDate(style)
}
