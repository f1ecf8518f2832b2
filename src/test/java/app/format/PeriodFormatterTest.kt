package app.format

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Period

// The manifest's Application comes with the start issue; this formatter needs only Android's ICU.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PeriodFormatterTest {

    @Test
    fun skipsZeroPartsAndKeepsUnnormalizedMonths() {
        assertEquals("1 year, 3 days", PeriodFormatter.formatPeriod(Period.of(1, 0, 3)))
        assertEquals("14 months", PeriodFormatter.formatPeriod(Period.ofMonths(14)))
        assertEquals("7 days", PeriodFormatter.formatPeriod(Period.ofWeeks(1)))
    }
}
