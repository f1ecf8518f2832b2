package date

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * This instant's date in the device's zone and locale, in the given style.
 */
fun Instant.formatDate(style: FormatStyle): String =
    DateTimeFormatter.ofLocalizedDate(style).withZone(ZoneId.systemDefault()).format(this)
