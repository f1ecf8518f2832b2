package app.format

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import java.time.Period
import java.util.Locale

/**
 * Utility for formatting time periods as human-readable strings.
 *
 * Uses Android's ICU [MeasureFormat] for proper pluralization and localization.
 */
object PeriodFormatter {

    /**
     * Formats a period as a human-readable English string, skipping zero components.
     *
     * @param period The period to format
     * @return Formatted string like "2 years, 6 months, 25 days"
     */
    @JvmStatic
    fun formatPeriod(
            period: Period,
    ): String {
        // The locale is fixed to English, so the device locale never changes the output.
        val locale = Locale.ENGLISH
        val formatter = MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.WIDE)

        val measures = mutableListOf<Measure>()

        // Only exact zeros are dropped, and negative parts are kept. Period is not normalized, so
        // 14 months prints as 14 months, not 1 year and 2 months.
        if (period.years != 0) {
            measures.add(Measure(period.years, MeasureUnit.YEAR))
        }
        if (period.months != 0) {
            measures.add(Measure(period.months, MeasureUnit.MONTH))
        }
        if (period.days != 0) {
            measures.add(Measure(period.days, MeasureUnit.DAY))
        }

        // For example, Period.of(1, 0, 3) yields "1 year, 3 days". An all-zero period passes no
        // measures at all.
        return formatter.formatMeasures(*measures.toTypedArray())
    }
}
