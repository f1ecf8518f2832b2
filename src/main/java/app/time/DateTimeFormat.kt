package app.time

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** [instant] as a date and time of the device's zone and locale, in the given [style]. */
fun formatDateTime(instant: Instant, style: FormatStyle): String =
    DateTimeFormatter.ofLocalizedDateTime(style).withZone(ZoneId.systemDefault()).format(instant)
