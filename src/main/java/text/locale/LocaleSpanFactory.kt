/*
 * Converts a Compose locale list into an Android LocaleList in the same order, either wrapped in a
 * LocaleSpan or assigned to the textLocales of an e_2.
 */
package text.locale

import J0.e_2
import android.os.LocaleList
import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.intl.LocaleList as IntlLocaleList

object LocaleSpanFactory {
    fun toLocaleSpan(
        localeList: IntlLocaleList
    ): Any {
        // Each platformLocale is cast to AndroidLocale, and any other implementation throws
        // ClassCastException; an empty list gives an empty LocaleList.
        val locales = localeList
            .map { (it.platformLocale as AndroidLocale).javaLocale }
            .toTypedArray()
        return LocaleSpan(LocaleList(*locales))
    }

    fun applyTextLocales(
        paint: e_2,
        localeList: IntlLocaleList
    ) {
        val locales = localeList
            .map { (it.platformLocale as AndroidLocale).javaLocale }
            .toTypedArray()
        paint.textLocales = LocaleList(*locales)
    }
}
