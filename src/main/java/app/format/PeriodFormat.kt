package app.format

import java.time.Period

/**
 * This period as English text, such as "7 days" or "1 year" (PeriodFormatter.formatPeriod).
 */
fun Period.formatPeriod(): String = PeriodFormatter.formatPeriod(this)
