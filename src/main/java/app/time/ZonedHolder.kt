package app.time

import java.time.LocalTime
import java.time.ZonedDateTime

/**
 * The last moment of this date-time's day, in its zone: a guide that ends on a day lasts to that
 * day's end, so the day it starts on counts as a whole day.
 */
fun ZonedDateTime.toZonedHolder(): ZonedDateTime = with(LocalTime.MAX)
