package text.locale

import androidx.compose.ui.text.platform.AndroidTextPaint
import android.os.LocaleList
import android.text.style.LocaleSpan
import java.util.Locale
import androidx.compose.ui.text.intl.LocaleList as IntlLocaleList

object LocaleSpanFactory {
    fun toLocaleSpan(
        localeList: IntlLocaleList
    ): Any {
        // Each platformLocale must be an Locale, or the cast throws ClassCastException; the
        // list order is kept.
        val locales = localeList
            .map { (it.platformLocale as Locale).javaLocale }
            .toTypedArray()
        // An empty list gives a span with an empty LocaleList.
        return LocaleSpan(LocaleList(*locales))
    }

    fun applyTextLocales(
        paint: AndroidTextPaint,
        localeList: IntlLocaleList
    ) {
        val locales = localeList
            .map { (it.platformLocale as Locale).javaLocale }
            .toTypedArray()
        paint.textLocales = LocaleList(*locales)
    }
}
